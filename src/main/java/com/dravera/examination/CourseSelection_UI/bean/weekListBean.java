/*
 * One day in the week strip. WeekAdapter shows weekName and weekNumber, while year and month
 * travel with the day but WeekAdapter never reads them.
 */
package com.dravera.examination.CourseSelection_UI.bean;

/** 一周中的一天 */
public class weekListBean {
    private String weekName;
    private String weekNumber;
    private int year;
    private int month;
    public String getWeekName() { return weekName; }
    public void setWeekName(String weekName) { this.weekName = weekName; }
    public String getWeekNumber() { return weekNumber; }
    public void setWeekNumber(String weekNumber) { this.weekNumber = weekNumber; }
    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
}

/*
 * Sends each check call to a OneClick record for its key, held in a LimitQueue of 20 entries, and
 * returns that record's own check result.
 */
package com.dravera.examination.Utils;

public class AntiShake {
    //仅保存20条记录
    private static LimitQueue<OneClick> queue = new LimitQueue<OneClick>(20);

    /**
     * 一直保存20个最新的对象
     */
    public static boolean check(Object methodName) {
        String key = null;
        // With a null argument, the key is the method name found at index 2 of the current
        // thread's stack trace.
        if(methodName == null){
            //获取调用函数所在栈名
            StackTraceElement sElement=Thread.currentThread().getStackTrace()[2];
            key = sElement.getMethodName();

        }else{
            key = methodName.toString();
        }


        for( OneClick oc: queue.getArrayList()){
            if(oc.getMethodName().equals(key)){
                return oc.check();
            }
        }

        // If no queued record has this key, a new record is queued before its first check.
        OneClick temp = new OneClick(key);
        queue.offer(temp);
        return temp.check();
    }
}

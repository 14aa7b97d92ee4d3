package com.dravera.examination.MilitaryExamination_ui.bean;

/**
 * Same reply as ArmyExamination_UI.bean.exammoduleConfigBean (the military home shares its endpoints).
 */
public class exammoduleConfigBean extends com.dravera.examination.ArmyExamination_UI.bean.exammoduleConfigBean {
}

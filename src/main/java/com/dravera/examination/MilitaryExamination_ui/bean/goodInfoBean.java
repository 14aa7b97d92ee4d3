package com.dravera.examination.MilitaryExamination_ui.bean;

/**
 * Same reply as ArmyExamination_UI.bean.goodInfoBean (the military home shares its endpoints).
 */
public class goodInfoBean extends com.dravera.examination.ArmyExamination_UI.bean.goodInfoBean {
}

package com.dravera.examination.MilitaryExamination_ui.bean;

/**
 * The customer-service WeChat reply; same shape as ArmyExamination_UI.bean.kefuwxBean.
 */
public class kefuwxBean extends com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean {
}

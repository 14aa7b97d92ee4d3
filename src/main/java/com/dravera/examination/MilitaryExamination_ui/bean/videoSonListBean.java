package com.dravera.examination.MilitaryExamination_ui.bean;

/**
 * Same reply as ArmyExamination_UI.bean.videoSonListBean (the military home shares its endpoints).
 */
public class videoSonListBean extends com.dravera.examination.ArmyExamination_UI.bean.videoSonListBean {
}

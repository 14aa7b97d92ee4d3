package com.dravera.examination.MilitaryExamination_ui.bean;

/**
 * Same reply as ArmyExamination_UI.bean.videoListBean (the military home shares its endpoints).
 */
public class videoListBean extends com.dravera.examination.ArmyExamination_UI.bean.videoListBean {
}

package com.dravera.examination.EducationPromotion_UI.bean;

/**
 * 与 Education_UI 的同名数据结构相同
 */
public class collageInfoBean extends com.dravera.examination.Education_UI.bean.collageInfoBean {
}

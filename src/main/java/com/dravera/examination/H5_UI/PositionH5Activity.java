package com.dravera.examination.H5_UI;

/**
 * 职位详情网页（extra h5url = 职位详情地址 + 职位 id，title = 职位名称）
 */
public class PositionH5Activity extends BookH5Activity {
}

package com.jaltevel.zhiying.viewmodel.tools

/**
 * 图片特效
 */
class SpecialEffectsViewModel :VideoViewModel(){

    /**
     * 获取图片特效列表
     */
    suspend fun getImageSpecialEffects(type: Int) = model.getImageSpecialEffects(type)
}

package com.jaltevel.zhiying.entity

/**
 * Which template screen opens an AI template id: the ids each screen's template filler
 * (CreateOfficeViewModel.fill*Templates) knows.
 */
object AdaptedSpecialTool {
    // fillVideoTemplates
    val dy_list = listOf(56, 58, 59, 60, 80, 81, 82, 83, 84, 87, 88, 272, 274, 275, 276, 277, 308, 309, 323)

    // fillTopicTemplates
    val gzh_list = listOf(278, 317, 318, 319, 320, 321)

    // fillLifeTemplates
    val life_list = listOf(149, 150, 151, 152, 153, 154, 155, 156, 157, 158, 159, 322, 1269, 1270, 1273, 1274, 1275)

    // fillWorkTemplates
    val office_list = (32..45).toList() + (252..268).toList() + listOf(302, 303, 304, 305, 306, 307, 310, 311, 314)

    // fillCaseTemplates
    val thesis_study_list = listOf(278, 279, 280, 281, 282, 283)

    // fillMarketingTemplates
    val xhs_list = listOf(57, 162, 248, 249, 250, 251, 269, 270, 271)
}

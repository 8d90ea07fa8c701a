package com.jaltevel.zhiying.utils.net

object URLs {
    const val apiBaseUrl = "https://api.vendor.example"
    const val serverUrl = "http://vendor.example:8084"

    const val productCode: String = "zhiying-pro"
    const val productName: String = "zhiying-pro"

    const val aizhiyingUrl = "https://vendor.example/aizhiying"
    /**
     * Both page URLs are built on aizhiyingUrl, so changing it moves both pages.
     */
    const val courseUrl = "${aizhiyingUrl}/course.html"
    const val videoStyleUrl = "${aizhiyingUrl}/videoStyle.html"
}

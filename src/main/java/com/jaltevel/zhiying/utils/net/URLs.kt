package com.jaltevel.zhiying.utils.net

object URLs {
    const val apiBaseUrl = "https://api.vendor.example/"

    /**
     * The one setting for the server address: the Java system property zhiying.server
     * (e.g. http://127.0.0.1:8080/) replaces apiBaseUrl at the front of a url. Read each time a
     * client or request is built.
     */
    @JvmStatic
    fun resolve(url: String): String {
        val server = System.getProperty("zhiying.server")
        if (server.isNullOrEmpty() || !url.startsWith(apiBaseUrl)) return url
        return server.trimEnd('/') + "/" + url.substring(apiBaseUrl.length)
    }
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

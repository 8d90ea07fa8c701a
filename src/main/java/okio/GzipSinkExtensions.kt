@file:JvmName("_GzipSinkExtensions")

package okio

/*存在意义
* 现在，当你想要使用GZIP压缩时，可以这样写：
* val sink = someSink.gzip()
* 而不是创建GzipSink的new实例。这种方法确保了所有的Sink实现都可以使用相同的方式来创建和使用GzipSink。
* */
fun Sink.gzip(): GzipSink {
    // Writes to the returned GzipSink are compressed into this sink.
    return GzipSink(this)
}

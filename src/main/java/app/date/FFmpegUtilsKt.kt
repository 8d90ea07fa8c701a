/*
 * Wraps FFmpeg command lines, run through RxFFmpegInvoke, for a set of media jobs: joining video
 * clips, joining or looping audio, stripping audio, overlaying an image, building a slideshow
 * video from images, and mixing voice and background tracks into it. Most jobs go through
 * runCommand, which splits a command string on single spaces and reports 1 on finish and 0 on
 * error. That code reaches either a callback or, through runCommandSuspend, a suspend return
 * value. Several jobs first copy their inputs into a cache folder with copyToTempDir and remove
 * that folder with deleteParentDir once the command ends. Per-file conversions run one after
 * another by recursion, and a concat step then joins the numbered outputs.
 */
package app.date

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.annotation.DrawableRes

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils

import ffmpeg.CommandSubscriber

import io.microshow.rxffmpeg.RxFFmpegInvoke

import java.io.File
import java.io.FileWriter

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.ceil

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 合并 ts 文件
 */
private suspend fun concatTsFiles(count: Int, inputPath: String, outPath: String): Int {
    // Repeats the same inputPath count times in ffmpeg's concat protocol. For example, count 3
    // gives concat:a.mp3|a.mp3|a.mp3, so this loops one file rather than joining different files.
    var commandVideo = "concat:"
    for (i in 0 until count) {
        commandVideo = commandVideo + if (i == count - 1) "$inputPath" else "$inputPath|"
    }
    val cmd = "ffmpeg -y -i $commandVideo -c copy $outPath"

    return runCommandSuspend(cmd)
}

/**
 * 转码
 * @param localVideoPaths 需要转码的视频路径
 * @param outFileDir 文件路径
 * @param width
 * @param height
 * @param index
 * @param callback
 */
private fun convertVideosToTs(
    localVideoPaths: List<String>,
    outFileDir: String,
    width: Int,
    height: Int,
    index: Int = 0,
    callback: ((Int) -> Unit)? = null
) {
    // Each call runs one conversion and starts the next index only from the finished callback, so
    // files are processed strictly in order. The callback fires once: with 0 at the first failure,
    // or with 1 after the last file. An empty list throws here, because index 0 is read before any
    // check.
    val inputVideo = localVideoPaths[index]
    // Outputs are named by index (0.ts, 1.ts, ...), and the callers sort the folder by this number
    // before joining.
    val ouputVideo = outFileDir + File.separator + index + ".ts"
    runCommand("ffmpeg -i $inputVideo -r 24 -s $width:$height -an -vcodec copy $ouputVideo") {
        if (it == 0) {
            callback?.invoke(0)
        } else {
            if (index + 1 == localVideoPaths.size) {
                callback?.invoke(1)
            } else {
                convertVideosToTs(localVideoPaths, outFileDir, width, height, index + 1, callback)
            }

        }
    }
}

/**
 * 将音乐转成mp3
 * @param localMusicPaths 音乐地址集合
 * @param outFileDir 输出路径
 * @param index 下标
 * @param callback 回调
 */
fun convertMusicToMp3(
    localMusicPaths: List<String>,
    outFileDir: String,
    index: Int = 0,
    callback: ((Int) -> Unit)? = null
) {
    // runCommand would split a path containing spaces into several arguments. Files whose path
    // contains a space are therefore renamed on disk with the spaces removed, and this loop
    // repeats on every recursive call.
    localMusicPaths.forEach {
        if (it.contains(" ")) {
            FileUtils.rename(it, it.replace(" ", ""))
        }
    }
    val inputMusic = localMusicPaths[index]
    val ouputMusic = outFileDir + File.separator + index + ".mp3"
    // Uses the same sequential scheme as convertVideosToTs: it stops with 0 at the first failure
    // and reports 1 after the last index, naming each output <index>.mp3.
    runCommand("ffmpeg -i $inputMusic -acodec mp3 $ouputMusic") {
        if (it == 0) {
            callback?.invoke(0)
        } else {
            if (index + 1 == localMusicPaths.size) {
                callback?.invoke(1)
            } else {
                convertMusicToMp3(localMusicPaths, outFileDir, index + 1, callback)
            }
        }
    }
}

/**
 * 拷贝到缓存
 * @param pathList
 */
private fun copyToTempDir(pathList: List<String>, name: String = "srcTemp"): List<String> {
    // The result of getTopActivity() is dereferenced directly, so an activity must be available
    // when this runs.
    val tempDir = ActivityUtils.getTopActivity().cacheDir.absolutePath + File.separator + name
    val fi = File(tempDir)
    // Any earlier contents are wiped, so two jobs that overlap in time must not use the same name;
    // the callers here all use the default srcTemp.
    if (fi.exists()) {
        FileUtils.delete(tempDir)
    }
    fi.mkdirs()

    val copys = mutableListOf<String>()

    pathList.forEachIndexed { index, s ->
        //复制
        val p = tempDir + File.separator + index + "." + FileUtils.getFileExtension(s)
        // The copy result is not checked, and the target path is added to the list either way.
        val result = FileUtils.copy(s, p)
        copys.add(p)
    }
    return copys
}

/**
 * 拼接音乐
 * @param musicList 音乐路径地址
 * @param savePath  保存路径
 */
fun stitchingMusic(musicList: List<String>, savePath: String, callback: ((Int) -> Unit)? = null) {

    val srcTemp = copyToTempDir(musicList)
    FileUtils.delete(savePath)
    // savePath must contain a '/'; otherwise lastIndexOf gives -1 and substring throws.
    val outDir = savePath.substring(0, savePath.lastIndexOf("/"))
    val temp = outDir + File.separator + "temp"
    val tempFI = File(temp)
    // The temp folder next to the output is cleared and recreated, so only this run's numbered mp3
    // files are listed later.
    FileUtils.delete(tempFI)
    if (!tempFI.exists()) {
        tempFI.mkdirs()
    }
    convertMusicToMp3(srcTemp, temp) {
        // The conversion result is not inspected here. Whatever numbered files reached the temp
        // folder are joined, and an empty folder reports 0.
        deleteParentDir(srcTemp)
        // Sorts by the number before the dot, so 10.mp3 follows 9.mp3 instead of 1.mp3; names
        // without a number go last.
        var files = tempFI.list()?.sortedBy { it.substringBefore(".").toIntOrNull() ?: Int.MAX_VALUE }
        if (!files.isNullOrEmpty()) {
            var command = "concat:"
            for (i in files.indices) {
                // Builds concat:<temp>/0.mp3|<temp>/1.mp3|..., with no bar after the last entry.
                command = command + if (i == files.size - 1) "$temp" + File.separator + files[i] else "${temp}" + File.separator + "${files[i]}|"
            }
            // This command has no -y; savePath was already deleted above.
            runCommand("ffmpeg -i $command -acodec mp3 $savePath") {
                callback?.invoke(if (it == 0) 0 else 1)
            }
        } else {
            callback?.invoke(0)
        }
    }


}

/**
 * 拼接mp4
 * @param localVideoPaths
 * @param outFilePath
 */
fun videoStitching(outFilePath: String, localVideoPaths: List<String>, callback: ((Int) -> Unit)? = null) {
    // srcTemp[0] is read below, so an empty list throws.
    val srcTemp = copyToTempDir(localVideoPaths)

    FileUtils.delete(outFilePath)
    val outDir = outFilePath.substring(0, outFilePath.lastIndexOf("/"))
    val temp = outDir + File.separator + "temp"
    val tempFI = File(temp)
    FileUtils.delete(tempFI)
    if (!tempFI.exists()) {
        tempFI.mkdirs()
    }
    // The size comes from the first clip only and falls back to 1080 by 1920 when getVideoInfo
    // gives null. These same values are passed for every clip.
    val videoInfo = getVideoInfo(srcTemp[0])
    convertVideosToTs(srcTemp, temp, videoInfo?.width?.toInt() ?: 1080, videoInfo?.height?.toInt() ?: 1920) {
        deleteParentDir(srcTemp)
        if (it == 0) {
            callback?.invoke(0)
        } else {
            var command = "concat:"
            // If list() gives null, the command stays concat: with no inputs.
            tempFI.list()?.sortedBy { it.substringBefore(".").toIntOrNull() ?: Int.MAX_VALUE }?.let { files ->
                for (i in files.indices) {
                    command = command + if (i == files.size - 1) "$temp" + File.separator + files[i] else "${temp}" + File.separator + "${files[i]}|"
                }
            }
            runCommand("ffmpeg -i $command -c copy $outFilePath") {
                // The folder of .ts parts is removed whether or not the join succeeded.
                FileUtils.delete(temp)
                callback?.invoke(if (it == 0) 0 else 1)
            }
        }
    }
}

/**
 * Writes an ffmpeg concat-demuxer list to input.txt in the first image's folder and returns its
 * path; an empty list throws on list[0].
 */
private fun writeConcatList(list: List<String>, duration: Int): String {
    val outDir = list[0].substring(0, list[0].lastIndexOf("/"))
    val path = "$outDir/input.txt"
    FileUtils.delete(path)
    // Each image gets a file line and a duration line, and the last image is listed once more so
    // that its duration line is followed by an entry. For example, [a, b] with 3 gives file 'a',
    // duration 3, file 'b', duration 3, file 'b'.
    var content = list.joinToString(separator = "\n") { "file '$it' \n duration $duration" }
    content += "\n" + " file '${list[list.size - 1]}'"
    val fileout = FileWriter(path)
    try {
        val bw = fileout.use { it.write(content) }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    } finally {
        fileout.close()
    }
    return path
}

/**
 * 执行 ffmpeg 命令，成功回调 1，失败回调 0
 */
fun runCommand(commands: String, callback: ((Int) -> Unit)?) {

    // Splits on single spaces, so no argument may contain a space; arguments such as the overlay
    // filter graph must be written without spaces.
    val cmds = commands.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    LogUtils.d("执行命令：" + commands)
    // The library's debug output follows the app's debug flag; removeAudio bypasses this call and
    // does not set it.
    RxFFmpegInvoke.getInstance().setDebug(AppUtils.isAppDebug())
    RxFFmpegInvoke.getInstance().runCommandRxJava(cmds)
        .subscribe(object : CommandSubscriber() {
            // 0 means failure and 1 means success, the reverse of a process exit code, and the
            // callers here test the value that way.
            override fun onError(throwable: Throwable?) {
                super.onError(throwable)
                LogUtils.d(throwable.toString())
                callback?.invoke(0)
            }

            override fun onFinish() {
                super.onFinish()
                LogUtils.d("执行成功")
                callback?.invoke(1)
            }
        })
}

suspend fun runCommandSuspend(commands: String): Int {
    // Suspends until runCommand's callback fires, then returns its code: 1 for finish and 0 for
    // error.
    return suspendCoroutine { continuation ->
        runCommand(commands) {
            continuation.resume(it)
        }
    }
}

/**
 * 音频转mp3
 */
suspend fun convertToMp3(inputPath: String, outPath: String): Int {
    return runCommandSuspend("ffmpeg -i $inputPath -acodec mp3 $outPath")
}

/**
 * 垫图
 */
fun overlayDrawable(context: Context, videoPath: String, @DrawableRes imageRes: Int, outFilePath: String, callback: ((Int) -> Unit)? = null) {
    // The drawable is written to a fixed temp.png in the cache folder and deleted once the overlay
    // ends, so overlapping calls must not run.
    val out = "${context.cacheDir.absolutePath}${File.separator}temp.png"
    ImageUtils.save(BitmapFactory.decodeResource(context.resources, imageRes), out, Bitmap.CompressFormat.PNG)
    overlayImage(videoPath, out, outFilePath) {
        FileUtils.delete(out)
        callback?.invoke(it)
    }
}

/**
 * 垫图
 */
fun overlayImage(videoPath: String, imagePath: String, outFilePath: String, callback: ((Int) -> Unit)? = null) {
    val srcTemp = copyToTempDir(mutableListOf(videoPath))
    FileUtils.delete(outFilePath)

    // Both scale steps keep the sizes unchanged, and the image is placed at the top-left corner.
    // The filter graph has no spaces, so it stays one argument after runCommand's split.
    runCommand("ffmpeg -y -i ${srcTemp[0]} -i $imagePath -filter_complex [0:v]scale=iw:ih[outv0];[1:0]scale=0.0:0.0[outv1];[outv0][outv1]overlay=0:0 -preset ultrafast $outFilePath") {
        deleteParentDir(srcTemp)
        if (it == 0) {
            callback?.invoke(0)
        } else {
            callback?.invoke(1)
        }
    }
}

/**
 * 去除音频
 * @param videoPath
 * @param outFilePath
 */
fun removeAudio(videoPath: String?, outFilePath: String, callback: ((Int) -> Unit)? = null) {
    // A null path does nothing, and the callback is never called.
    videoPath?.let { path ->
        val srcTemp = copyToTempDir(mutableListOf(path))
        val command = "ffmpeg -i ${srcTemp[0]} -an -vcodec copy $outFilePath"
        val cmds = command.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        LogUtils.d("执行命令：" + cmds.joinToString())
        // Calls RxFFmpegInvoke directly instead of runCommand, with the same codes (1 on finish, 0
        // on error). The command has no -y.
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmds)
                .subscribe(object : CommandSubscriber() {
                    override fun onError(throwable: Throwable?) {
                        super.onError(throwable)
                        // The callback runs before the copy folder is deleted, so work it starts
                        // synchronously must not place files in the default srcTemp folder.
                        callback?.invoke(0)
                        deleteParentDir(srcTemp)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        callback?.invoke(1)
                        deleteParentDir(srcTemp)
                    }
                })
    }
}

/**
 * 混合音乐
 * @param videoPath
 * @param musicPath
 * @param outFilePath
 */
fun mixMusicToVideo(videoPath: String, musicPath: String, outFilePath: String, callback: ((Int) -> Unit)? = null) {
    // outFilePath must contain a '/'; both temp files are written next to it.
    val path = outFilePath.substring(0, outFilePath.lastIndexOf("/")) + File.separator
    val videoTemp = "${path}temp.mp4"
    val musicTemp = "${path}tempMusic.mp4"

    // None of the three ffmpeg commands below uses -y, so leftovers from an earlier run are
    // removed first.
    FileUtils.delete(outFilePath)
    FileUtils.delete(videoTemp)
    FileUtils.delete(musicTemp)

    // 忽略协程中的异常
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
    }
    // The handler drops any exception from the block, so if a duration lookup throws, the callback
    // is never called.
    CoroutineScope(coroutineExceptionHandler).launch(Dispatchers.IO) {
        val durationVideo = getVideoDuration(videoPath)
        val durationAudio = getVideoDuration(musicPath)
        // This is how many times the music must repeat to cover the video; for example, video 25
        // and music 10 give ceil(2.5) = 3.
        val count = ceil(durationVideo.toDouble() / durationAudio).toInt()
        var commandAudio = "concat:"
        for (i in 0 until count) {
            commandAudio = commandAudio + if (i == count - 1) "$musicPath" else "$musicPath|"
        }
        LogUtils.e("FFmpegUtils", "拼接音乐命令：$commandAudio")

        //拼接音乐
        runCommand("ffmpeg -i $commandAudio -c copy $musicTemp") {
            if (it == 0) {
                callback?.invoke(0)
            } else {
                // 去除音频
                removeAudio(videoPath, videoTemp) { r ->
                    if (r == 0) {
                        callback?.invoke(0)
                    } else {
                        // 混合音乐进去
                        val command = "ffmpeg -i $videoTemp -i $musicTemp -shortest -c:v copy -map 0:v -map 1:a $outFilePath"
                        LogUtils.d("mixMusicToVideo 执行命令：" + command)
                        runCommand(command) {
                            FileUtils.delete(videoTemp)
                            FileUtils.delete(musicTemp)
                            callback?.invoke(if (it == 0) 0 else 1)
                        }

                    }
                }
            }
        }
    }

}

/**
 * 删除父文件
 * @param play
 */
private fun deleteParentDir(play: List<String>) {
    // Deletes the whole folder of the first path. For lists from copyToTempDir, that is the
    // srcTemp folder with every copy. An empty list throws.
    val dirName = FileUtils.getDirName(play[0])
    dirName?.let { FileUtils.delete(it) }
}

/**
 *@describe:将 图片 合成 视频 播放
 *@param oriVideoPath: 输出视频 文件地址
 **/
fun concatSegments(imageList: List<String>, oriVideoPath: String, duration: Int, callback: ((Int) -> Unit)? = null) {
    // -safe 0 allows absolute paths in the list written by writeConcatList.
    runCommand("ffmpeg -y -f concat -safe 0 -i ${writeConcatList(imageList, duration)} -vsync vfr -pix_fmt yuv420p $oriVideoPath") {
        if (it == 0) {
            LogUtils.d("合成失败")
            callback?.invoke(0)
        } else {
            LogUtils.d("合成成功")
            callback?.invoke(1)
        }
    }
}

/**
 * @describe :将 图片 合成 视频 并且 播放
 **/
fun genStoryVideo(imageList: List<String>, oriVideoPath: String, bgMusicPath: String, musicPath: String, duration: Int, outFilePath: String, callback: ((Int) -> Unit)? = null) {

    //执行合成清晰
    concatSegments(imageList, oriVideoPath, duration) {
        if (it == 0) {
            callback?.invoke(0)
        } else {
            MainScope().launch {
                // Without background music, genVideo gets an empty bgMusicPath, which leaves out
                // the second input and the amix filter.
                if (bgMusicPath.isEmpty()) {
                    genVideo(oriVideoPath, bgMusicPath, musicPath, outFilePath, callback)
                } else {
                    val frame = imageList.size
                    // The total length is the per-image duration times the image count, so 5
                    // images of 3 give 15. The track at bgMusicPath is rewritten in place to that
                    // length before genVideo reads it.
                    val result = genStoryDetailBgMusic(bgMusicPath, duration.toLong() * frame)
                    if (result == 0) {
                        callback?.invoke(0)
                    } else {
                        genVideo(oriVideoPath, bgMusicPath, musicPath, outFilePath, callback)
                    }
                }
            }
        }
    }
}

/**
 * @describe :将 图片 合成 视频 并且 播放
 **/
suspend fun genStoryVideoSync(oriVideoPath: String,
                              videoPath: String,
                              bgMusicPath: String,
                              newBgMusicPath: String,
                              dubPath: String,
                              newDubPath: String,
                              audioBgVol: Int,
                              dubVolume: Int
): Int {

    // Each volume step returns 0 at once on failure, before the final mix is built.
    if (bgMusicPath.isNotEmpty()) {
        val result1 = runCommandSuspend("ffmpeg -y -i $bgMusicPath -vol $audioBgVol $newBgMusicPath")
        if (result1 == 0) {
            return 0
        }
    }


    // The voice track is always processed, so dubPath must not be empty even without background
    // music.
    val result2 = runCommandSuspend("ffmpeg -y -i $dubPath -vol $dubVolume $newDubPath")
    if (result2 == 0) {
        return 0
    }

    val cmds = StringBuilder()
    cmds.append("ffmpeg -y ")

    cmds.append("-i $oriVideoPath ")
    if (bgMusicPath.isNotEmpty()) {
        cmds.append("-i $newBgMusicPath ")
    }
    cmds.append("-i $newDubPath ")

    // amix is added only when a second audio input exists; otherwise the adjusted voice track is
    // used as it is.
    if (bgMusicPath.isNotEmpty()) {
        cmds.append("-filter_complex amix=inputs=2:duration=longest ")
    }

    cmds.append(videoPath)

    // ffmpeg -i 1.mp4 -i 2.m4a -filter_complex amix=inputs=2:duration=longest 3.mp4
    return runCommandSuspend(cmds.toString())
}

/**
 * @describe 混合 音频
 *
 **/
private suspend fun genVideo(videoPath: String, audioBg: String, audio: String, out: String, callback: ((Int) -> Unit)?) {
    // Uses the same command layout as the end of genStoryVideoSync, but reports through the
    // callback instead of returning the code.
    val cmds = StringBuilder()
    cmds.append("ffmpeg -y ")

    cmds.append("-i $videoPath ")

    if (audioBg.isNotEmpty()) {
        cmds.append("-i $audioBg ")
    }


    cmds.append("-i $audio ")
    if (audioBg.isNotEmpty()) {
        cmds.append("-filter_complex amix=inputs=2:duration=longest ")
    }
    cmds.append(out)
    val result = runCommandSuspend(cmds.toString())
    if (result == 0) {
        LogUtils.d("合成失败")
        callback?.invoke(0)
    } else {
        callback?.invoke(1)
    }
}

/**
 * 制作故事详情 背景音乐
 */
suspend fun genStoryDetailBgMusic(bgMusicPath: String, totalDuration: Long): Int {
    // The mp3 copy keeps the full original path plus .mp3, so bg.m4a becomes bg.m4a.mp3 in the
    // same folder.
    val mp3Path = "$bgMusicPath.mp3"
    val cmds = "ffmpeg -y -i $bgMusicPath -acodec libmp3lame -q:a 2 $mp3Path"
    val result = runCommandSuspend(cmds)
    if (result == 0) {
        return 0
    }
    // totalDuration is also passed to -t, which ffmpeg reads as seconds, so bgDur must be in the
    // same unit.
    val bgDur = getVideoInfo(bgMusicPath).duration  //视频时长
    // Rounds up, e.g. total 25 and track 10 gives 3 copies (30, cut to 25 below); a track longer
    // than the total gives 1 copy.
    val times = ceil(totalDuration.toDouble() / bgDur).toInt() //times次数
    // bgMusicPath must contain a '/'.
    val dir = bgMusicPath.substring(0, bgMusicPath.lastIndexOf("/")) + File.separator
    val outTemp = dir + "temp.mp3"
    // Loops the mp3 copy 'times' times into temp.mp3 in the same folder.
    val cc = concatTsFiles(times, mp3Path, outTemp)
    if (cc == 0) {
        return 0
    }
    // Cuts the loop to totalDuration and writes it over the original bgMusicPath, so callers keep
    // using the same path for the looped track.
    val cmds2 = "ffmpeg -y -i $outTemp -vol 50 -t $totalDuration $bgMusicPath"
    val r2 = runCommandSuspend(cmds2)
    FileUtils.delete(outTemp)
    return r2
}

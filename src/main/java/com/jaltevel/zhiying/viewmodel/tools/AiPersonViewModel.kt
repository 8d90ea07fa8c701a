/*
 * Checks the user's picks, uploads local media to get remote URLs, then hands those URLs to the
 * repository to start AI person, lip-sync and picture-singing jobs, plus a paged record list. Each
 * create method returns early with a locally built HttpRes: -1901 when an input is missing and
 * -1902 when an upload result does not start with "http". Uploads run one after another, so when
 * the first one fails the second is never sent.
 */
package com.jaltevel.zhiying.viewmodel.tools

import com.jaltevel.zhiying.entity.AiPersonListBean
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.viewmodel.DubClassViewModel

class AiPersonViewModel : DubClassViewModel() {

    // AI 数字人合成：图片 + 文案 → 视频
    suspend fun create(
        selectedPic: String, prompt: String,
        soundTag: String?, speed: Float, volume: Float
    ): HttpRes<Any>? {
        if (selectedPic.isEmpty())
            return HttpRes(-1901, "请选择图片", "")

        // A null upload result becomes an empty string. That fails the http check below, so it
        // maps to -1902 like any other non-URL result.
        val picUrl = uploadImage(selectedPic) ?: ""
        if (!picUrl.startsWith("http"))
            return HttpRes(-1902, "图片上传失败", "")

        // prompt, soundTag, speed and volume pass through unchecked, so an empty prompt is not
        // rejected here.
        return getModel().create(picUrl, prompt, soundTag, speed, volume)
    }

    // AI口播 - 唇音合成：视频 + 音频 → 唇音视频
    suspend fun createLipSync(
        selectedMusic: String?, selectedVideo: String?, mediaType: String?, musicMediaType: String?
    ): HttpRes<Any>? {
        if (selectedMusic.isNullOrEmpty())
            return HttpRes(-1901, "请选择音频", "")
        if (selectedVideo.isNullOrEmpty())
            return HttpRes(-1901, "请选择视频", "")

        // The video goes up before the audio. If the video upload fails, the audio file is never
        // uploaded.
        val videoUrl = uploadVideo(selectedVideo, "/file/upload/mouthShapeVideo", mediaType) ?: ""
        if (!videoUrl.startsWith("http"))
            return HttpRes(-1902, "视频上传失败", "")

        // A null musicMediaType falls back to audio/mp3.
        val musicUrl = uploadFile(
            selectedMusic,
            musicMediaType ?: "audio/mp3", "/file/upload/mouthShapeMp3"
        ) ?: ""
        if (!musicUrl.startsWith("http"))
            return HttpRes(-1902, "音频上传失败", "")

        return getModel().createLipSync(musicUrl, videoUrl)
    }

    // 图片唱歌：图片 + 音频
    suspend fun createPicSing(
        selectedPic: String?, selectAudio: String?, audioMediaType: String
    ): HttpRes<Any>? {
        if (selectedPic.isNullOrEmpty()) return HttpRes(-1901, "请选择图片", "")
        if (selectAudio.isNullOrEmpty()) return HttpRes(-1901, "请选择音频", "")

        val imageUrl = uploadImage(selectedPic) ?: ""
        if (!imageUrl.startsWith("http"))
            return HttpRes(-1902, "图片上传失败", "")

        // The audio media type comes from the caller as given, with no default here.
        val audioUrl = uploadFile(selectAudio, audioMediaType, "/file/upload/imgSing") ?: ""
        if (!audioUrl.startsWith("http"))
            return HttpRes(-1902, "音频上传失败", "")

        return getModel().createPicSing(imageUrl, audioUrl)
    }

    // AI 数字人列表（分页）
    suspend fun fetchList(page: Int): HttpRes<AiPersonListBean>? {
        return getModel().getAiPersonRecordList(page)
    }

}

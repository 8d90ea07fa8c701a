/*
 * Shares text, images, web pages and mini programs to WeChat through its open SDK. getInstance
 * keeps one shared object and re-registers an IWXAPI for the given context on every call. Every
 * share method builds a media object and funnels it into sendMessage. sendMessage fills a
 * WXMediaMessage, turns any thumbnail into JPEG bytes through compressForThumb, compressToLimit
 * and cropToSquareJpeg, and then sends a request for the chosen scene. A share must come after
 * getInstance so that api is set.
 */
package app.date;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class WeChatShare {
    // IWXAPI 是第三方app和微信通信的openapi接口
    public IWXAPI api;

    // 小程序相关
    public static final String PLACEHOLDER_URL = "xxxxxx"; // 占位符
    public static final String DEFAULT_USER_NAME = "xxxxxx"; // 填小程序原始ID
    public static final int TIMELINE_SUPPORT_VERSION = 0x27000D00; // 所需的最低微信API版本号

    public Context context;

    public static WeChatShare instance;

    /**
     * Each call unregisters the previous IWXAPI before creating a new one, so the context passed
     * last applies to every caller holding the instance.
     */
    public static WeChatShare getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShare();
        }
        //重置上次存在的微信APP
        IWXAPI api = instance.api;
        if (api != null) {
            api.unregisterApp();
        }
        instance.context = context;
        instance.registerWithWeChat();

        return instance;
    }

    /**
     * 检测当前微信支持的API版本是否满足要求
     *
     * @return true 表示支持
     */
    public boolean isTimelineSupported() {
        // Compares the API level reported by the installed WeChat with TIMELINE_SUPPORT_VERSION.
        return this.api.getWXAppSupportAPI() >= TIMELINE_SUPPORT_VERSION ? true : false;
    }

    /**
     * Replaces api with a fresh instance for the current context and registers the app id with
     * WeChat; context must be set before this runs.
     */
    public final void registerWithWeChat() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        this.api = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID", true);
        //appId 替换为自己实际的appId
        // 将应用的appId注册到微信
        this.api.registerApp("YOUR_WECHAT_APP_ID");
        //appId 替换为自己实际的appId
    }

    /**
     * 分享文本
     */
    public boolean shareText(String text, int scene) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        // The text also serves as the message description.
        return shareWithDescription(textObj, text, scene);
    }

    /**
     * 分享图片
     */
    public boolean shareImage(Bitmap imageData, Bitmap thumbData, int scene) {
        WXImageObject imgObj = new WXImageObject(imageData);
        // Only thumbData goes through the thumbnail compression in sendMessage; imageData goes
        // into WXImageObject directly.
        return shareWithThumb(imgObj, thumbData, scene);
    }

    /**
     * 分享网页
     */
    public boolean shareWebpage(String url, String title, Bitmap thumbData, String description, int scene) {
        WXWebpageObject webpageObj = new WXWebpageObject();
        webpageObj.webpageUrl = url;
        // The caller's bitmap is recycled after it is scaled to 150 by 150, so the caller must not
        // draw or reuse it after this call.
        Bitmap small = Bitmap.createScaledBitmap(thumbData, 150, 150, true);
        thumbData.recycle();
        return sendMessage(webpageObj, title, small, description, scene);
    }

    /**
     * 分享小程序
     */
    public boolean shareMiniProgram(String id, String title, Bitmap thumbData, String description, int scene) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = PLACEHOLDER_URL; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = DEFAULT_USER_NAME;  // 小程序原始id
        miniProgramObj.path = id;            // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        Bitmap small = Bitmap.createScaledBitmap(thumbData, 300, 300, true); // 小程序消息 thumbData 不能超过 128k

        // As in shareWebpage, the passed bitmap is recycled and can no longer be used by the
        // caller.
        thumbData.recycle();
        return sendMessage(miniProgramObj, title, small, description, scene);
    }

    /**
     * 带缩略图分享
     */
    public final boolean shareWithThumb(WXMediaMessage.IMediaObject mediaObject, Bitmap thumbData, int scene) {
        return sendMessage(mediaObject, null, thumbData, null, scene);
    }

    /**
     * 带描述分享
     */
    public final boolean shareWithDescription(WXMediaMessage.IMediaObject mediaObject, String description, int scene) {
        return sendMessage(mediaObject, null, null, description, scene);
    }

    /**
     * 根据Object生成微信分享消息
     */
    public final boolean sendMessage(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap thumbData, String description, int scene) {
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = mediaObject;
        if (title != null) {
            mediaMessage.title = title;
        }
        if (description != null) {
            mediaMessage.description = description;
        }
        //方形小图
        if (thumbData != null) {
            Bitmap bitmap = compressForThumb(thumbData);
            if (bitmap != null) {
                mediaMessage.thumbData = cropToSquareJpeg(bitmap, true);
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id of this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = scene;
        return api.sendReq(req);
    }

    /**
     * Re-encodes the bitmap as JPEG, lowering the quality until the result fits 24 KB, and decodes
     * the bytes back into a new Bitmap.
     */
    public static Bitmap compressToLimit(Bitmap source) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //循环判断如果压缩后图片是否大于24kb,大于继续压缩，小于则停止
        int quality = 90;

        // Sizes are compared in whole kilobytes, so 24 KB plus up to 1023 bytes still passes. The
        // qualities tried run 90, 80 and on down to 0; if quality 0 is still too large, the loop
        // ends with that output.
        while (baos.toByteArray().length / 1024 > 24 && quality >= 0) {
            //重置baos清空baos
            baos.reset();
            //压缩quality%，把压缩后的数据存放到baos中
            source.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            //每次都减少10
            quality -= 10;
        }
        AppLog.d("压缩后图片大小>>>" + baos.toByteArray().length);
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * Caps the bitmap near 512 pixels on its longer side by sampling, after an extra quality-80
     * pass for JPEGs over 3 MB, then hands the result to compressToLimit.
     */
    public static Bitmap compressForThumb(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;
        if (baos.toByteArray().length / 1024 > 3 * 1024) {//判断如果图片大于3M,进行压缩
            //重置baos清空baos
            baos.reset();
            quality = 80;
            //压缩quality%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // This pass only reads the image's width and height into newOpts; no pixels are decoded.
        BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 512f;//最大高度
        float ww = 512f;//最大宽度
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // Example: a 2000 by 1000 image gives be 3, from 2000 / 512 truncated; a square image
        // takes neither branch and keeps be at 1.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        be = be > 0 ? be : 1;
        newOpts.inSampleSize = be;//设置压缩比
        //重新读入图片，再次将图片写入到bitmap中
        isBm = new ByteArrayInputStream(baos.toByteArray());
        // A fresh stream is needed because the bounds pass has already consumed the first one.
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        return compressToLimit(bitmap);
    }

    /**
     * 裁剪成正方形并将Bitmap对象压缩成Jpeg格式的缩略图
     */
    public final byte[] cropToSquareJpeg(Bitmap bmp, boolean needRecycle) {
        // Keeps the top-left square whose side is the smaller dimension, draws it into an RGB_565
        // bitmap and returns it as quality-100 JPEG bytes; with needRecycle set, the source bitmap
        // is recycled.
        int width;
        int height;
        if (bmp.getHeight() > bmp.getWidth()) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        Bitmap thumb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(thumb);
        while (true) {
            Rect bmpRect = new Rect(0, 0, width, height);
            // The source and destination rectangles are the same, so pixels are copied unscaled
            // from the top-left corner.
            canvas.drawBitmap(bmp, bmpRect, bmpRect, null);
            if (needRecycle) {
                bmp.recycle();
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, output);
            // thumb is recycled once its JPEG bytes are in output.
            thumb.recycle();
            byte[] result = output.toByteArray();
            try {
                output.close();
                return result;
            } catch (Exception e) {
                width = bmp.getHeight();
                height = bmp.getHeight();
            }
        }
    }
}

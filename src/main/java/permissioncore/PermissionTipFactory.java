/*
 * Chooses the tip row for one permission. The whole requested list is passed in so that related
 * permissions asked together share one row.
 */
package permissioncore;

import com.hjq.permissions.R;

import java.util.ArrayList;

/**
 * The tip shown while a permission is asked, by the kind of permission: storage and media, camera, microphone.
 * Permissions of other kinds get no tip (null).
 */
public final class PermissionTipFactory {

    private PermissionTipFactory() {
    }

    public static PermissionTip createTip(ArrayList<String> permissions, String permission) {
        // A null permission gets no tip, the same as a permission of an unknown kind.
        if (permission == null) {
            return null;
        }
        switch (permission) {
            case Permissions.READ_MEDIA_IMAGES:
            case Permissions.READ_MEDIA_VIDEO:
            case Permissions.READ_MEDIA_AUDIO:
                // All three media permissions return an equal row. Whether duplicates collapse is
                // left to the dialog that shows the tips.
                return new PermissionTip(R.drawable.iconA, "相册", "用于选择图片、视频和音频进行创作");
            case Permissions.READ_EXTERNAL_STORAGE:
            case Permissions.WRITE_EXTERNAL_STORAGE:
                // reading and writing storage are asked together: one tip for both
                if (Permissions.WRITE_EXTERNAL_STORAGE.equals(permission)
                        && permissions.contains(Permissions.READ_EXTERNAL_STORAGE)) {
                    return null;
                }
                return new PermissionTip(R.drawable.iconA, "存储", "用于读取和保存图片、视频和音频文件");
            case Permissions.MANAGE_EXTERNAL_STORAGE:
                return new PermissionTip(R.drawable.iconA, "所有文件访问", "用于把创作结果保存到手机");
            case Permissions.CAMERA:
                return new PermissionTip(R.drawable.iconB, "相机", "用于拍摄照片和视频");
            case Permissions.RECORD_AUDIO:
                return new PermissionTip(R.drawable.iconC, "麦克风", "用于录制声音");
            default:
                return null;
        }
    }
}

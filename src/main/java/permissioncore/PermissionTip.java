/*
 * An immutable holder of what one tip row shows. iconRes is a drawable resource id, and the two
 * strings are the row's texts.
 */
package permissioncore;

/**
 * One row of the permission tip dialog: an icon, the permission's name as the user knows it, and what the app
 * uses it for.
 */
public final class PermissionTip {

    private final int iconRes;
    private final String name;
    private final String description;

    public PermissionTip(int iconRes, String name, String description) {
        this.iconRes = iconRes;
        this.name = name;
        this.description = description;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}

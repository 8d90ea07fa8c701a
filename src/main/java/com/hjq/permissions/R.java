package com.hjq.permissions;

public final class R {

    public static final class style {
        public static int tipDialogTheme = 2132017508;
        public static int permissionDialogTheme = 2132017935;
    }

    public static final class layout {
        public static int tipDialog = 2131558997;
        public static int tipItem = 2131558910;
        public static int permissionDialog = 2131558568;
    }

    public static final class id {
        public static int tipIcon = 2131363977;
        public static int tipContent = 2131363978;
        public static int tipTitle = 2131363979;
        public static int denyButton = 2131363759;
        public static int extra = 2131363866;
        public static int grantButton = 2131363724;
    }

    public static final class drawable {
        public static int iconC = 2131231691;
        public static int iconA = 2131231689;
        public static int iconB = 2131231690;
    }
}

/*
 * An immutable holder, built once with the target SDK and the declared permissions, that
 * PermissionChecks reads.
 */
package permissioncore;

import java.util.Collections;
import java.util.List;

/**
 * What the checks need to know about this app: the SDK it targets and the permissions its manifest declares.
 */
public final class AppConfig {

    public final int targetSdkVersion;
    public final List<String> declaredPermissions;

    public AppConfig(int targetSdkVersion, List<String> declaredPermissions) {
        this.targetSdkVersion = targetSdkVersion;
        // null becomes an empty list; any other list is wrapped read-only, so add or remove on it
        // throws UnsupportedOperationException. An empty list makes removeSpecialPermissions keep
        // all special permissions.
        this.declaredPermissions = declaredPermissions == null
                ? Collections.<String>emptyList() : Collections.unmodifiableList(declaredPermissions);
    }
}

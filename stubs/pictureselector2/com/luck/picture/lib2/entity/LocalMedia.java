/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the members this app calls.
 * One picked media item: its content Uri (path), file path, type and size facts.
 */
package com.luck.picture.lib2.entity;

public class LocalMedia {
    private long id;
    private String path;
    private String realPath;
    private String originalPath;
    private String cropPath;
    private String compressPath;
    private String sandboxPath;
    private String mimeType;
    private String fileName;
    private long duration;
    private long size;
    private int width;
    private int height;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    /** The file on disk (same as the real path). */
    public String getAbsolutePath() { return realPath; }
    public String getOriginalPath() { return originalPath; }
    public void setOriginalPath(String originalPath) { this.originalPath = originalPath; }
    public String getCropPath() { return cropPath; }
    public void setCropPath(String cropPath) { this.cropPath = cropPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getSandboxPath() { return sandboxPath; }
    public void setSandboxPath(String sandboxPath) { this.sandboxPath = sandboxPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }

    /** The first path that is set, from the most processed (crop, compress) to the content Uri. */
    public String getAvailablePath() {
        if (cropPath != null && !cropPath.isEmpty()) return cropPath;
        if (compressPath != null && !compressPath.isEmpty()) return compressPath;
        if (sandboxPath != null && !sandboxPath.isEmpty()) return sandboxPath;
        if (realPath != null && !realPath.isEmpty()) return realPath;
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalMedia)) return false;
        LocalMedia other = (LocalMedia) o;
        return id == other.id && (path == null ? other.path == null : path.equals(other.path));
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + (path == null ? 0 : path.hashCode());
    }
}

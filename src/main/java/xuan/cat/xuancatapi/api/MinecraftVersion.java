package xuan.cat.xuancatapi.api;

import xuan.cat.xuancatapi.code.Index;

/**
 * 定義當前服務器所運行的 Minecraft 版本
 * 
 */
public enum MinecraftVersion {


    /**
     * Minecraft 版本為 1.13.2
     */
    V1_13_R2(13.2),

    /**
     * Minecraft 版本為 1.14
     */
    V1_14_R1(14.1),

    /**
     * Minecraft 版本為 1.15
     */
    V1_15_R1(15.1),

    /**
     * Minecraft 版本為 1.16
     */
    V1_16_R1(16.1),

    /**
     * Minecraft 版本為 1.16.2
     */
    V1_16_R2(16.2),

    
    /**
     * 非預期的版本或無法偵測到的版本
     */
    OTHER(0D);

    /**
     * The number packs the minor version and revision, so V1_14_R1 is 14.1; OTHER uses 0 so it
     * sorts below every known version in numeric comparisons.
     */
    double versionId;

    MinecraftVersion(double versionId) {
        this.versionId = versionId;
    }


    /**
     * Minecraft 的版本編號
     * @return double
     */
    public double getVersionId() {
        return versionId;
    }



    /**
     * 獲取服務器所運行的 Minecraft 版本
     * 
     * @return MinecraftVersion
     */
    public static MinecraftVersion getMinecraftVersion() {
        // Detection lives in Index; this is only a shortcut, so both entry points always agree.
        return Index.getMinecraftVersion();
    }


}

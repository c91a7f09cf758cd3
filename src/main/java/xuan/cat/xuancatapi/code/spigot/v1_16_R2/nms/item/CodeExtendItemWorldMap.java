/*
 * Looks up the RGB value of a map color by its index in the server's map color table.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.item;

import net.minecraft.server.v1_16_R2.MaterialMapColor;

import xuan.cat.xuancatapi.api.nms.item.ExtendItemWorldMap;

public class CodeExtendItemWorldMap implements ExtendItemWorldMap {


    @Override
    public int getRGBFromColorIndex(byte colorIndex) {
        return MaterialMapColor.a[colorIndex].rgb;
    }
}

// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

public enum InventoryType {
}

// Plain stand-in for Minecraft's FoodData: food level, saturation and exhaustion.
package net.minecraft.world.food;

import net.minecraft.world.entity.player.Player;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5, exhaustionLevel;

    public void eat(int nutrition, float saturation) {
        foodLevel = Math.min(foodLevel + nutrition, 20);
        saturationLevel = Math.min(saturationLevel + saturation, foodLevel);
    }

    // Every 4 exhaustion cost a saturation point, or a food point once saturation is gone.
    public void tick(Player player) {
        if (exhaustionLevel <= 4) return;
        exhaustionLevel -= 4;
        if (saturationLevel > 0) saturationLevel = Math.max(saturationLevel - 1, 0); else foodLevel = Math.max(foodLevel - 1, 0);
    }

    public void addExhaustion(float exhaustion) { exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40); }
    public boolean needsFood() { return foodLevel < 20; }
    public float getExhaustionLevel() { return exhaustionLevel; }
}

// Plain stand-in for NeoForge's ICondition.
package net.neoforged.neoforge.common.conditions;

public interface ICondition {
}

// Plain stand-in for NeoForge's ExistingFileHelper: every file exists.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}

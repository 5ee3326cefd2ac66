// Plain stand-in for Minecraft's BlockPos: an immutable block position, with a mutable variant.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;

public class BlockPos extends Vec3i {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos relative(Direction d, int n) { return offset(d.getStepX() * n, d.getStepY() * n, d.getStepZ() * n); }
    public BlockPos relative(Direction d) { return relative(d, 1); }
    public BlockPos above() { return above(1); }
    public BlockPos above(int n) { return relative(Direction.UP, n); }
    public BlockPos below() { return below(1); }
    public BlockPos below(int n) { return relative(Direction.DOWN, n); }
    public BlockPos north() { return relative(Direction.NORTH); }
    public BlockPos south() { return relative(Direction.SOUTH); }
    public BlockPos east() { return relative(Direction.EAST); }
    public BlockPos west() { return relative(Direction.WEST); }
    public BlockPos immutable() { return this; }

    /**
     * Builds every position at once as its own immutable BlockPos; the game's betweenClosed lazily
     * yields one reused MutableBlockPos, so callers there must copy each position with
     * immutable().
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
        List<BlockPos> all = new ArrayList<>();
        for (int x = Math.min(a.x, b.x); x <= Math.max(a.x, b.x); x++)
            for (int y = Math.min(a.y, b.y); y <= Math.max(a.y, b.y); y++)
                for (int z = Math.min(a.z, b.z); z <= Math.max(a.z, b.z); z++) all.add(new BlockPos(x, y, z));
        return all;
    }

    /** Visits start, then children breadth first, each position once; children are asked only of visited positions. */
    public static int breadthFirstTraversal(BlockPos start, int maxDepth, int maxVisits, BiConsumer<BlockPos, Consumer<BlockPos>> children, Predicate<BlockPos> visit) {
        Deque<Map.Entry<BlockPos, Integer>> queue = new ArrayDeque<>(List.of(Map.entry(start, 0)));
        Set<BlockPos> seen = new HashSet<>();
        int visits = 0;
        while (!queue.isEmpty()) {
            var next = queue.poll();
            int depth = next.getValue();
            if (!seen.add(next.getKey().immutable()) || !visit.test(next.getKey())) continue;
            if (++visits >= maxVisits) break;
            if (depth < maxDepth) children.accept(next.getKey(), child -> queue.add(Map.entry(child.immutable(), depth + 1)));
        }
        return visits;
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }
        public MutableBlockPos set(Vec3i pos) { return set(pos.x, pos.y, pos.z); }
        public MutableBlockPos move(Direction d, int n) { return set(x + d.getStepX() * n, y + d.getStepY() * n, z + d.getStepZ() * n); }
        @Override public BlockPos immutable() { return new BlockPos(x, y, z); }

        public MutableBlockPos set(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}

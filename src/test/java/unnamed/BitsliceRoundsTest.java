package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;

/** Job B1: each of the six rounds applies its network to a BitsliceState through Permutation.permute. */
public class BitsliceRoundsTest {

    private static final Class<?>[] ROUNDS = {BitslicePermutation.class, BitsliceRound.class, BitsliceRound2.class,
            BlockTransform.class, RoundFunction.class, StateProcessor.class};

    private static final List<Field> FIELDS = new ArrayList<>();

    static {
        for (Field f : BitsliceState.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                FIELDS.add(f);
            }
        }
    }

    private static Permutation round(Class<?> type, BitsliceState state) throws Exception {
        Constructor<?> c = type.getDeclaredConstructor(BitsliceState.class);
        return (Permutation) c.newInstance(state);
    }

    private static long[] words(BitsliceState s) throws Exception {
        long[] w = new long[FIELDS.size()];
        for (int i = 0; i < w.length; i++) {
            w[i] = FIELDS.get(i).getLong(s);
        }
        return w;
    }

    private static BitsliceState state(long[] w) throws Exception {
        BitsliceState s = new BitsliceState();
        for (int i = 0; i < w.length; i++) {
            FIELDS.get(i).setLong(s, w[i]);
        }
        return s;
    }

    private static long[] random(Random r) {
        long[] w = new long[FIELDS.size()];
        for (int i = 0; i < w.length; i++) {
            w[i] = r.nextLong();
        }
        return w;
    }

    private static long[] after(Class<?> type, long[] in, int calls) throws Exception {
        BitsliceState s = state(in);
        Permutation p = round(type, s);
        for (int i = 0; i < calls; i++) {
            p.permute(null, null);
        }
        return words(s);
    }

    @Test
    public void everyBitPositionIsAnIndependentLane() throws Exception {
        Random r = new Random(1);
        for (Class<?> type : ROUNDS) {
            long[] a = random(r);
            long[] b = random(r);
            long mask = r.nextLong();
            long[] mixed = new long[a.length];
            for (int i = 0; i < a.length; i++) {
                mixed[i] = (a[i] & mask) | (b[i] & ~mask);
            }
            long[] ra = after(type, a, 1);
            long[] rb = after(type, b, 1);
            long[] rm = after(type, mixed, 1);
            for (int i = 0; i < rm.length; i++) {
                if (rm[i] != ((ra[i] & mask) | (rb[i] & ~mask))) {
                    throw new AssertionError(type.getSimpleName() + " mixes lanes in " + FIELDS.get(i).getName());
                }
            }
        }
    }

    @Test
    public void eachCallStepsTheStateOnAndLeavesTheArraysAlone() throws Exception {
        Random r = new Random(2);
        for (Class<?> type : ROUNDS) {
            long[] in = random(r);
            BitsliceState s = state(in);
            Permutation p = round(type, s);
            byte[] input = {1, 2, 3};
            byte[] output = new byte[3];
            p.permute(input, output);
            long[] once = words(s);
            p.permute(input, output);
            long[] twice = words(s);
            assertFalse(type.getSimpleName() + " left the state as it was", Arrays.equals(in, once));
            assertFalse(type.getSimpleName() + " gave the same words on the second call", Arrays.equals(once, twice));
            assertArrayEquals(new byte[]{1, 2, 3}, input);
            assertArrayEquals(new byte[3], output);
            assertArrayEquals(twice, after(type, in, 2));
        }
    }

    @Test
    public void twoRoundsBuiltOnOneStateStepTheSameWords() throws Exception {
        Random r = new Random(3);
        for (Class<?> type : ROUNDS) {
            long[] in = random(r);
            BitsliceState shared = state(in);
            round(type, shared).permute(null, null);
            round(type, shared).permute(new byte[0], new byte[0]);
            assertArrayEquals(type.getSimpleName(), after(type, in, 2), words(shared));
        }
    }
}

package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;

/** Each of the six rounds applies its network to a BitsliceState through Permutation.permute. */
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

    /*
     * Known answers. Each test sets two or three words to the lanes 1100, 1010 (and 0110), so a
     * statement reading two of them sees every pair of input bits; all other words are 0. With
     * that state no statement before a checked one changes the words it reads, and none after it
     * writes its word again, so each checked word holds what the statement named beside it computes.
     */

    @Test
    public void bitslicePermutationKnownAnswers() {
        BitsliceState s = new BitsliceState();
        s.x93 = 0b1100;
        s.x122 = 0b1010;
        s.x140 = 0b0110;
        new BitslicePermutation(s).permute(null, null);
        assertEquals(0b0100, s.x150); // line 191: x93 & ~x122
        assertEquals(0b0100, s.x31); // line 1093: x93 & x140
        assertEquals(0b1110, s.x158); // line 1164: x122 | x140
    }

    @Test
    public void bitsliceRoundKnownAnswers() {
        BitsliceState s = new BitsliceState();
        s.x57 = 0b1100;
        s.x41 = 0b1010;
        s.x33 = 0b0110;
        new BitsliceRound(s).permute(null, null);
        assertEquals(0b0100, s.x119); // line 129: x33 & x57
        assertEquals(0b1110, s.x138); // line 135: x57 | x41
        assertEquals(0b0110, s.x66); // line 143: x57 ^ x41
    }

    @Test
    public void bitsliceRound2KnownAnswers() {
        BitsliceState s = new BitsliceState();
        s.word26 = 0b1100;
        s.word4 = 0b1010;
        s.word12 = 0b0110;
        new BitsliceRound2(s).permute(null, null);
        assertEquals(0b0010, s.word91); // line 1012: word12 & word4
        assertEquals(0b0110, s.word140); // line 1033: word26 ^ word4
        assertEquals(0b0100, s.word25); // line 1048: word26 & ~word4
    }

    @Test
    public void blockTransformKnownAnswers() {
        BitsliceState s = new BitsliceState();
        s.x35 = 0b1100;
        s.x3 = 0b1010;
        new BlockTransform(s).permute(null, null);
        assertEquals(0b0100, s.x125); // line 669: x35 & ~x3
        assertEquals(0b0110, s.x91); // line 673: x35 ^ x3
        assertEquals(0b1110, s.x163); // line 674: x35 | x3
    }

    @Test
    public void roundFunctionKnownAnswers() {
        BitsliceState s = new BitsliceState();
        s.w57 = 0b1100;
        s.w137 = 0b1010;
        new RoundFunction(s).permute(null, null);
        assertEquals(0b1000, s.w23); // line 736: w57 & w137
        assertEquals(0b0110, s.w115); // line 737: w57 ^ w137
        assertEquals(0b0100, s.w18); // line 740: w57 & ~w137
    }

    @Test
    public void stateProcessorKnownAnswers() {
        BitsliceState s = new BitsliceState();
        s.w89 = 0b1100;
        s.w115 = 0b1010;
        new StateProcessor(s).permute(null, null);
        assertEquals(0b0110, s.w158); // line 1136: w89 ^ w115
        assertEquals(0b1110, s.w153); // line 1137: w115 | w89
        assertEquals(0b0100, s.w133); // line 1138: w89 & ~w115
    }
}

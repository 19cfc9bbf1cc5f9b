package unnamed;

/**
 * One bitsliced round over a shared BitsliceState.
 */
interface Permutation {

    void permute(byte[] in, byte[] out);
}

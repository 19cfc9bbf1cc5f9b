/*
 * Applies one fixed run of bitwise AND, AND-NOT, OR and XOR assignments to the words of a shared
 * BitsliceState, changing that object in place. Every operator is bitwise, so each bit position is
 * an independent evaluation of the same Boolean formulas, and a word carries as many evaluations
 * side by side as it has bits. There are no branches or loops. Many words serve as short-lived
 * scratch values that are overwritten and reread, while others are updated by XOR-ing a newly
 * computed value into their old contents. Statement order is therefore part of the function, and
 * the result depends on what earlier steps left in the state.
 */
package unnamed;

/**
 * One bitsliced round step that updates the words of the shared state in place.
 * The byte arrays are not touched here.
 */
final class BitsliceRound2 implements Permutation {
	/**
	 * The state object handed in at construction. permute reads and writes its word fields
	 * directly, so every other holder of the same BitsliceState sees the changes, and several
	 * steps sharing it give results that depend on the order of their calls. No locking is done,
	 * so callers sharing one state between threads must order the calls themselves.
	 */
	private BitsliceState cipherState;

	/**
	 * Keeps the given reference as is, without a null check; a null state surfaces as a
	 * NullPointerException on the first word read inside permute.
	 */
	BitsliceRound2(BitsliceState cipherState) {
		this.cipherState = cipherState;
	}

	/**
	 * Every call executes the same straight sequence, whatever the word values. Calling it twice
	 * is not a no-op: words such as word45, word12 and word30 are updated by XOR, and the second
	 * call starts from the values the first one left behind.
	 */
	@Override
	public final void permute(byte[] input, byte[] output) {
		// The incoming word67 is read first and then rebuilt as word69 ^ (word105 | (word139 ^
		// (word67 & ~word34))). In a lane where word34 is 1 the innermost term is 0, leaving
		// word69 ^ (word105 | word139); if word105 is also 1 there, the lane becomes the inverse
		// of word69.
		cipherState.word67 = cipherState.word67 & (~cipherState.word34);

		cipherState.word67 = cipherState.word139 ^ cipherState.word67;

		cipherState.word67 = cipherState.word105 | cipherState.word67;

		cipherState.word67 = cipherState.word69 ^ cipherState.word67;
		// The rebuilt word67 is XORed into word64, and that new word64 into word45, so word45
		// gains word67 ^ old word64. The reads of word45 further down see this changed value.
		cipherState.word64 = cipherState.word67 ^ cipherState.word64;
		cipherState.word45 = cipherState.word64 ^ cipherState.word45;
		// word114 becomes word152 ^ ((word94 ^ (word2 | word114)) | word34). All of these are read
		// at their values from entry; word34 is written only much further down.
		cipherState.word114 = cipherState.word2 | cipherState.word114;
		cipherState.word114 = cipherState.word94 ^ cipherState.word114;
		cipherState.word114 = cipherState.word114 | cipherState.word34;

		cipherState.word114 = cipherState.word152 ^ cipherState.word114;
		// word43 gains word141 ^ (word10 & (word114 ^ word96)) by XOR. In lanes where word10 is 0
		// the AND drops the word114 and word96 part, and word43 changes by word141 alone.
		cipherState.word96 = cipherState.word114 ^ cipherState.word96;
		cipherState.word96 = cipherState.word10 & cipherState.word96;
		cipherState.word96 = cipherState.word141 ^ cipherState.word96;
		cipherState.word43 = cipherState.word96 ^ cipherState.word43;
		// word116 goes into word78, and that result into word30, so word30 gains word116 ^ old
		// word78. The updated word78 is read only here: the next statement reuses word78 as
		// scratch, so swapping the two would lose that contribution.
		cipherState.word78 = cipherState.word116 ^ cipherState.word78;
		cipherState.word30 = cipherState.word78 ^ cipherState.word30;
		// From here word78 holds word30 & word0 as a scratch value until it is reassigned further
		// down. word0 is written only near the end, so every read of it before then sees its entry
		// value.
		cipherState.word78 = cipherState.word30 & cipherState.word0;
		// word116 keeps word62 outside word78, while word96 and word141 both take word62 & word78;
		// word141 is then narrowed to word54 & ~(word62 & word78). For word62 = 1 and word78 = 1:
		// word116 is 0, word96 is 1, and word141 ends as 0 whatever word54 is.
		cipherState.word116 = cipherState.word62 & ~cipherState.word78;
		cipherState.word96 = cipherState.word62 & cipherState.word78;
		cipherState.word141 = cipherState.word62 & cipherState.word78;
		cipherState.word141 = cipherState.word54 & ~cipherState.word141;
		cipherState.word114 = cipherState.word54 & cipherState.word78;
		// Since word78 is word30 & word0, this equals word0 & ~word30: with word0 = 1 and word30 =
		// 1 it is 0, and with word30 = 0 it is 1. The next three statements read this scratch
		// word152 before it becomes word62 & ~word152, so they must stay ahead of that
		// reassignment.
		cipherState.word152 = cipherState.word0 & ~cipherState.word78;
		cipherState.word94 = cipherState.word62 & ~cipherState.word152;
		cipherState.word64 = cipherState.word62 & ~cipherState.word152;

		// word64 becomes word30 ^ (word62 & ~word152) and word67 becomes (word78 ^ (word62 &
		// ~word152)) | word54. The earlier values of both have already been folded into word45.
		cipherState.word64 = cipherState.word30 ^ cipherState.word64;
		cipherState.word67 = cipherState.word62 & ~cipherState.word152;
		cipherState.word67 = cipherState.word78 ^ cipherState.word67;
		cipherState.word67 = cipherState.word67 | cipherState.word54;
		cipherState.word152 = cipherState.word62 & ~cipherState.word152;
		// word69 is built from word30, word160, word163 and word38 and used once, as the last XOR
		// partner of word139. That chain works out to word69 ^ ((word163 ^ (word108 & ~word30 &
		// word38)) & ~word6), so in lanes where word6 is 1 word139 equals word69.
		cipherState.word69 = cipherState.word30 | cipherState.word160;
		cipherState.word69 = cipherState.word163 ^ cipherState.word69;
		cipherState.word69 = cipherState.word69 ^ cipherState.word38;
		cipherState.word139 = cipherState.word108 & ~cipherState.word30;
		cipherState.word139 = cipherState.word139 & cipherState.word38;
		cipherState.word139 = cipherState.word163 ^ cipherState.word139;
		cipherState.word139 = cipherState.word139 & ~cipherState.word6;
		cipherState.word139 = cipherState.word69 ^ cipherState.word139;
		// word69 is reused as word38 & (word59 ^ (word160 & ~word30)) and keeps that value until
		// it is combined with word114 further down.
		cipherState.word69 = cipherState.word160 & ~cipherState.word30;
		cipherState.word69 = cipherState.word59 ^ cipherState.word69;
		cipherState.word69 = cipherState.word69 & cipherState.word38;
		// word97 holds word30 | word0 as scratch. word87 = word54 & ~(word97 ^ (word62 &
		// ~word97)). Because word62 & ~word97 has no bits in common with word97, that XOR is
		// word97 | word62, so word87 equals word54 & ~(word30 | word0 | word62).
		cipherState.word97 = cipherState.word30 | cipherState.word0;
		cipherState.word87 = cipherState.word62 & ~cipherState.word97;
		cipherState.word87 = cipherState.word97 ^ cipherState.word87;
		cipherState.word87 = cipherState.word54 & ~cipherState.word87;
		// word111 = word30 ^ (word62 & word97). It is XORed into word114 before being narrowed by
		// word54, so that XOR has to come first.
		cipherState.word111 = cipherState.word62 & cipherState.word97;
		cipherState.word111 = cipherState.word30 ^ cipherState.word111;
		cipherState.word114 = cipherState.word111 ^ cipherState.word114;
		cipherState.word114 = cipherState.word38 | cipherState.word114;
		cipherState.word111 = cipherState.word54 & cipherState.word111;
		// word162 = word30 | word0 | word54. word116 becomes word97 ^ (word62 & ~word78), and
		// word97 is then replaced by that value XOR word54, which ends its role as word30 | word0.
		cipherState.word162 = cipherState.word97 | cipherState.word54;
		cipherState.word116 = cipherState.word97 ^ cipherState.word116;
		cipherState.word97 = cipherState.word116 ^ cipherState.word54;
		// word18 = word30 & ~word0. word152 becomes word153 ^ ((word18 ^ word152) & ~word54), so
		// lanes where word54 is 1 simply copy word153.
		cipherState.word18 = cipherState.word30 & ~cipherState.word0;
		cipherState.word152 = cipherState.word18 ^ cipherState.word152;
		cipherState.word152 = cipherState.word152 & ~cipherState.word54;
		cipherState.word152 = cipherState.word153 ^ cipherState.word152;
		// word130 briefly holds word18 ^ word62 to update word111. It is then rebuilt as word38 |
		// (word116 ^ (word18 & ~word54)), which is 1 in every lane where word38 is 1.
		cipherState.word130 = cipherState.word18 ^ cipherState.word62;
		cipherState.word111 = cipherState.word130 ^ cipherState.word111;
		cipherState.word130 = cipherState.word18 & ~cipherState.word54;
		cipherState.word130 = cipherState.word116 ^ cipherState.word130;
		cipherState.word130 = cipherState.word38 | cipherState.word130;
		// word96 first takes word18, then joins the term word54 & ~(word78 ^ (word62 & word18)).
		// The sum is masked by ~word38 and XORed with word97, so in lanes where word38 is 1
		// word116 ends equal to word97.
		cipherState.word96 = cipherState.word18 ^ cipherState.word96;
		cipherState.word116 = cipherState.word62 & cipherState.word18;
		cipherState.word116 = cipherState.word78 ^ cipherState.word116;
		cipherState.word116 = cipherState.word54 & ~cipherState.word116;
		cipherState.word116 = cipherState.word96 ^ cipherState.word116;
		cipherState.word116 = cipherState.word116 & ~cipherState.word38;
		cipherState.word116 = cipherState.word97 ^ cipherState.word116;
		// word97 switches to word30 ^ word0 and keeps that for the masks below. word18 becomes
		// (word30 ^ word0) ^ (word62 & word30 & ~word0): for word30 = 1, word0 = 0 and word62 = 1
		// this is 1 ^ 1 = 0.
		cipherState.word18 = cipherState.word62 & cipherState.word18;
		cipherState.word97 = cipherState.word30 ^ cipherState.word0;
		cipherState.word18 = cipherState.word97 ^ cipherState.word18;
		cipherState.word67 = cipherState.word18 ^ cipherState.word67;
		cipherState.word67 = cipherState.word67 & ~cipherState.word38;
		// word96 = word78 ^ (word62 & word97) and word99 = word78 ^ (word62 & ~word97). The two
		// masked terms never share a bit and together make up word62, so word96 ^ word99 is word62
		// in every lane.
		cipherState.word96 = cipherState.word62 & cipherState.word97;
		cipherState.word96 = cipherState.word78 ^ cipherState.word96;
		cipherState.word99 = cipherState.word62 & ~cipherState.word97;
		cipherState.word99 = cipherState.word78 ^ cipherState.word99;
		// The first two steps give word60 ^ (word60 & ~word30), which is word60 & word30: with
		// both 1 the AND-NOT is 0 and the XOR leaves 1; with word30 = 0 the AND-NOT is 1 and the
		// XOR clears it. The chain ends as word14 & ~(word30 ^ ((word30 ^ (word60 & word30 &
		// word38)) & ~word6)), which reduces to word14 & ~word30 where word6 is 1.
		cipherState.word78 = cipherState.word60 & ~cipherState.word30;
		cipherState.word78 = cipherState.word60 ^ cipherState.word78;
		cipherState.word78 = cipherState.word78 & cipherState.word38;
		cipherState.word78 = cipherState.word30 ^ cipherState.word78;
		cipherState.word78 = cipherState.word78 & ~cipherState.word6;
		cipherState.word78 = cipherState.word30 ^ cipherState.word78;
		cipherState.word78 = cipherState.word14 & ~cipherState.word78;
		// word147 = word0 & ~word30, the same value word152 first held above. Its AND with word62
		// is formed three times below; neither input changes in between, so all three copies are
		// equal.
		cipherState.word147 = cipherState.word0 & ~cipherState.word30;
		cipherState.word144 = cipherState.word62 & cipherState.word147;
		// word66 = word111 ^ (word38 | (word64 ^ (word54 & ~word144))). In lanes where word38 is 1
		// the OR is 1 there, so word66 is the inverse of word111.
		cipherState.word66 = cipherState.word54 & ~cipherState.word144;
		cipherState.word66 = cipherState.word64 ^ cipherState.word66;
		cipherState.word66 = cipherState.word38 | cipherState.word66;
		cipherState.word66 = cipherState.word111 ^ cipherState.word66;
		cipherState.word144 = cipherState.word54 & cipherState.word144;
		cipherState.word144 = cipherState.word99 ^ cipherState.word144;
		cipherState.word99 = cipherState.word62 & cipherState.word147;
		cipherState.word99 = cipherState.word97 ^ cipherState.word99;
		cipherState.word141 = cipherState.word99 ^ cipherState.word141;
		cipherState.word141 = cipherState.word38 | cipherState.word141;
		// word99 = word18 ^ (word54 & (word147 ^ (word62 & word147))). Since x ^ (y & x) is x &
		// ~y, this equals word18 ^ (word54 & word147 & ~word62).
		cipherState.word99 = cipherState.word62 & cipherState.word147;
		cipherState.word99 = cipherState.word147 ^ cipherState.word99;
		cipherState.word99 = cipherState.word54 & cipherState.word99;
		cipherState.word99 = cipherState.word18 ^ cipherState.word99;
		// word130 gains word99, is gated by word46 and combined with word66, and the sum is XORed
		// into word121. In lanes where word46 is 0 only word66 reaches word121.
		cipherState.word130 = cipherState.word99 ^ cipherState.word130;
		cipherState.word130 = cipherState.word46 & cipherState.word130;
		cipherState.word130 = cipherState.word66 ^ cipherState.word130;
		cipherState.word121 = cipherState.word130 ^ cipherState.word121;
		// These three statements need the new word121, so they must follow the XOR: word161 is
		// ORed with it, word76 loses the lanes where it is 1, and word130 restarts as word121 |
		// word157.
		cipherState.word161 = cipherState.word121 | cipherState.word161;
		cipherState.word76 = cipherState.word76 & ~cipherState.word121;
		cipherState.word130 = cipherState.word121 | cipherState.word157;
		// word66 = word116 ^ (word46 & ~(word144 ^ ((word153 ^ (word54 & word147)) & ~word38))).
		// word153 is still at its entry value here, since its first write is in the block below.
		// The result is XORed into word9, which drives the masks that follow.
		cipherState.word66 = cipherState.word54 & cipherState.word147;
		cipherState.word66 = cipherState.word153 ^ cipherState.word66;
		cipherState.word66 = cipherState.word66 & ~cipherState.word38;
		cipherState.word66 = cipherState.word144 ^ cipherState.word66;
		cipherState.word66 = cipherState.word46 & ~cipherState.word66;
		cipherState.word66 = cipherState.word116 ^ cipherState.word66;
		cipherState.word9 = cipherState.word66 ^ cipherState.word9;
		// The new word9 is combined with word134, word115 and word89; the method never writes
		// word115 or word89 and writes word134 only near the end. word116 and word144 both take
		// word9 & word134 & ~word115, and word137 gains word9 & word134 before word66 is reused.
		cipherState.word66 = cipherState.word9 & cipherState.word134;
		cipherState.word116 = cipherState.word66 & ~cipherState.word115;
		cipherState.word144 = cipherState.word66 & ~cipherState.word115;
		cipherState.word137 = cipherState.word66 ^ cipherState.word137;
		// With word66 = word9 & ~word134, word153 = word66 ^ (word66 & ~word115), which is word66
		// & word115: for word9 = 1, word134 = 0 and word115 = 1 it is 1 ^ 0 = 1. word99 = word66 ^
		// word115 then splits by word89 into word18 and word97.
		cipherState.word66 = cipherState.word9 & ~cipherState.word134;
		cipherState.word153 = cipherState.word66 & ~cipherState.word115;
		cipherState.word153 = cipherState.word66 ^ cipherState.word153;
		cipherState.word99 = cipherState.word66 ^ cipherState.word115;
		cipherState.word18 = cipherState.word89 & ~cipherState.word99;
		cipherState.word97 = cipherState.word89 & cipherState.word99;
		cipherState.word97 = cipherState.word137 ^ cipherState.word97;
		cipherState.word66 = cipherState.word66 & cipherState.word89;
		cipherState.word66 = cipherState.word153 ^ cipherState.word66;
		// word153 is reused as word134 ^ word9 and XORed into word151. word111 and word64 split
		// that new word151 by word89, and word64 also takes word9.
		cipherState.word153 = cipherState.word134 ^ cipherState.word9;
		cipherState.word137 = cipherState.word153 & ~cipherState.word89;
		cipherState.word151 = cipherState.word153 ^ cipherState.word151;
		cipherState.word111 = cipherState.word89 & cipherState.word151;
		cipherState.word64 = cipherState.word89 & ~cipherState.word151;
		cipherState.word64 = cipherState.word9 ^ cipherState.word64;
		// word74 = word134 | word9, so word124 = word74 & ~word9 is word134 & ~word9. word164
		// gains that by XOR, and word124 and word164 each take word164 & word89 separately:
		// word124 then adds word9, while word164 is XORed with word116.
		cipherState.word74 = cipherState.word134 | cipherState.word9;
		cipherState.word124 = cipherState.word74 & ~cipherState.word9;
		cipherState.word143 = cipherState.word89 | cipherState.word124;
		cipherState.word143 = cipherState.word99 ^ cipherState.word143;
		cipherState.word164 = cipherState.word124 ^ cipherState.word164;
		cipherState.word124 = cipherState.word164 & cipherState.word89;
		cipherState.word124 = cipherState.word9 ^ cipherState.word124;
		cipherState.word164 = cipherState.word164 & cipherState.word89;
		cipherState.word116 = cipherState.word74 ^ cipherState.word116;
		cipherState.word164 = cipherState.word116 ^ cipherState.word164;
		cipherState.word86 = cipherState.word74 ^ cipherState.word86;
		cipherState.word86 = cipherState.word86 & ~cipherState.word89;
		cipherState.word116 = cipherState.word9 & ~cipherState.word115;
		cipherState.word116 = cipherState.word134 ^ cipherState.word116;
		cipherState.word116 = cipherState.word116 & ~cipherState.word89;
		cipherState.word116 = cipherState.word151 ^ cipherState.word116;
		// word151 restarts as word134 & ~word9, the value word124 had before its update above.
		// Each statement here reads it before the AND-NOT with word115 replaces it, so their order
		// within this run is fixed.
		cipherState.word151 = cipherState.word134 & ~cipherState.word9;
		cipherState.word144 = cipherState.word151 ^ cipherState.word144;
		cipherState.word18 = cipherState.word144 ^ cipherState.word18;
		cipherState.word144 = cipherState.word151 & ~cipherState.word115;
		cipherState.word144 = cipherState.word74 ^ cipherState.word144;
		cipherState.word111 = cipherState.word144 ^ cipherState.word111;
		cipherState.word137 = cipherState.word144 ^ cipherState.word137;
		cipherState.word151 = cipherState.word151 & ~cipherState.word115;
		cipherState.word151 = cipherState.word9 ^ cipherState.word151;
		cipherState.word158 = cipherState.word151 ^ cipherState.word158;
		// word151 ends as word153 ^ (word89 | (word9 ^ word115)); in lanes where word89 is 1 it is
		// the inverse of word153.
		cipherState.word151 = cipherState.word9 ^ cipherState.word115;
		cipherState.word151 = cipherState.word89 | cipherState.word151;
		cipherState.word151 = cipherState.word153 ^ cipherState.word151;
		// word94 becomes word96 ^ (word54 & (word147 ^ word94)) and is XORed into word67, adding
		// to what word67 collected from word18 above.
		cipherState.word94 = cipherState.word147 ^ cipherState.word94;
		cipherState.word94 = cipherState.word54 & cipherState.word94;
		cipherState.word94 = cipherState.word96 ^ cipherState.word94;
		cipherState.word67 = cipherState.word94 ^ cipherState.word67;
		// A bitwise select: word126 ^ ((word126 ^ word30) & ~word38) keeps word126 where word38 is
		// 1, and where word38 is 0 gives word126 ^ word126 ^ word30, which is word30. The result
		// is then ORed with word6. word126 is read at its entry value, since its first write comes
		// next.
		cipherState.word94 = cipherState.word126 ^ cipherState.word30;
		cipherState.word94 = cipherState.word94 & ~cipherState.word38;
		cipherState.word94 = cipherState.word126 ^ cipherState.word94;
		cipherState.word94 = cipherState.word6 | cipherState.word94;
		// word126 now holds word60 & ~word30. word96 builds up to word139 ^ (word14 & (word126 ^
		// (word6 | (word163 ^ (word126 & word38))))) and is XORed with word33. This word96 is the
		// selector for the long run of masks with word41, word57 and word3 below.
		cipherState.word126 = cipherState.word60 & ~cipherState.word30;
		cipherState.word65 = cipherState.word126 ^ cipherState.word65;
		cipherState.word65 = cipherState.word6 | cipherState.word65;
		cipherState.word96 = cipherState.word126 & cipherState.word38;
		cipherState.word96 = cipherState.word163 ^ cipherState.word96;
		cipherState.word96 = cipherState.word6 | cipherState.word96;
		cipherState.word96 = cipherState.word126 ^ cipherState.word96;
		cipherState.word96 = cipherState.word14 & cipherState.word96;
		cipherState.word96 = cipherState.word139 ^ cipherState.word96;
		cipherState.word96 = cipherState.word96 ^ cipherState.word33;
		cipherState.word164 = cipherState.word164 & ~cipherState.word96;
		cipherState.word164 = cipherState.word137 ^ cipherState.word164;
		// word137 first holds word96 & ~word41. Its AND with word57 goes into word139 and its XOR
		// with word57 into word13, and word158 gains every lane of word96 by OR.
		cipherState.word137 = cipherState.word96 & ~cipherState.word41;
		cipherState.word139 = cipherState.word57 & cipherState.word137;
		cipherState.word137 = cipherState.word137 ^ cipherState.word57;
		cipherState.word13 = cipherState.word137 ^ cipherState.word13;
		cipherState.word158 = cipherState.word158 | cipherState.word96;
		// word137 is now word41 | word96, so word128 = word137 & ~word96 reduces to word41 &
		// ~word96: for word41 = 1 and word96 = 0 it is 1, and it is 0 wherever word96 is 1.
		// word153 reads the old word128 just before that reassignment.
		cipherState.word137 = cipherState.word41 | cipherState.word96;
		cipherState.word126 = cipherState.word57 & ~cipherState.word137;
		cipherState.word126 = cipherState.word96 ^ cipherState.word126;
		cipherState.word126 = cipherState.word126 & cipherState.word3;
		cipherState.word163 = cipherState.word57 & cipherState.word137;
		cipherState.word147 = cipherState.word57 & ~cipherState.word137;
		cipherState.word153 = cipherState.word3 & ~cipherState.word147;
		cipherState.word153 = cipherState.word128 ^ cipherState.word153;
		cipherState.word128 = cipherState.word137 & ~cipherState.word96;
		cipherState.word144 = cipherState.word137 ^ cipherState.word57;
		cipherState.word74 = cipherState.word3 | cipherState.word144;
		cipherState.word131 = cipherState.word137 ^ cipherState.word131;
		cipherState.word126 = cipherState.word131 ^ cipherState.word126;
		// word131 = word96 & word41, so word138 = word96 & ~word131 equals word96 & ~word41: for
		// word96 = 1 and word41 = 1 it is 0. word99 = word3 | word131 is not reassigned until it
		// is combined with word49 further down.
		cipherState.word131 = cipherState.word96 & cipherState.word41;
		cipherState.word99 = cipherState.word3 | cipherState.word131;
		cipherState.word100 = cipherState.word131 ^ cipherState.word57;
		cipherState.word100 = cipherState.word100 ^ cipherState.word3;
		cipherState.word138 = cipherState.word96 & ~cipherState.word131;
		cipherState.word139 = cipherState.word138 ^ cipherState.word139;
		cipherState.word72 = cipherState.word138 ^ cipherState.word72;
		cipherState.word72 = cipherState.word3 | cipherState.word72;
		cipherState.word72 = cipherState.word57 ^ cipherState.word72;
		cipherState.word150 = cipherState.word138 ^ cipherState.word150;
		cipherState.word138 = cipherState.word3 & ~cipherState.word150;
		// word106 = word41 ^ word96 feeds word163, word155 and word150, and is then rebuilt as
		// word147 ^ (word3 | (word137 ^ (word57 & ~word106))). word150 is read at its older value
		// before being rebuilt from word57 & word106.
		cipherState.word106 = cipherState.word41 ^ cipherState.word96;
		cipherState.word163 = cipherState.word106 ^ cipherState.word163;
		cipherState.word163 = cipherState.word3 | cipherState.word163;
		cipherState.word155 = cipherState.word57 & cipherState.word106;
		cipherState.word155 = cipherState.word131 ^ cipherState.word155;
		cipherState.word155 = cipherState.word155 & ~cipherState.word3;
		cipherState.word155 = cipherState.word150 ^ cipherState.word155;
		cipherState.word150 = cipherState.word57 & cipherState.word106;
		cipherState.word150 = cipherState.word128 ^ cipherState.word150;
		cipherState.word150 = cipherState.word3 & ~cipherState.word150;
		cipherState.word106 = cipherState.word57 & ~cipherState.word106;
		cipherState.word106 = cipherState.word137 ^ cipherState.word106;
		cipherState.word106 = cipherState.word3 | cipherState.word106;
		cipherState.word106 = cipherState.word147 ^ cipherState.word106;
		// word79 gains word96, and that result is XORed into both word163 and word127, so both
		// receive the same term.
		cipherState.word79 = cipherState.word96 ^ cipherState.word79;
		cipherState.word163 = cipherState.word79 ^ cipherState.word163;
		cipherState.word127 = cipherState.word79 ^ cipherState.word127;
		// Where word96 is 1, the gated words reduce as follows: word124 becomes the inverse of
		// word66, word18 becomes word97, word64 becomes word151, word111 becomes word116, and
		// word86 becomes the inverse of word143. Each must read its partner before that partner is
		// overwritten below.
		cipherState.word124 = cipherState.word96 | cipherState.word124;
		cipherState.word124 = cipherState.word66 ^ cipherState.word124;
		cipherState.word66 = cipherState.word3 & ~cipherState.word96;
		cipherState.word66 = cipherState.word139 ^ cipherState.word66;
		cipherState.word18 = cipherState.word18 & ~cipherState.word96;
		cipherState.word18 = cipherState.word97 ^ cipherState.word18;
		cipherState.word64 = cipherState.word64 & ~cipherState.word96;
		cipherState.word64 = cipherState.word151 ^ cipherState.word64;
		// word151 = word96 ^ (word57 & ~word96), which is word96 | word57. It goes into word150
		// and is then widened with word3.
		cipherState.word151 = cipherState.word57 & ~cipherState.word96;
		cipherState.word151 = cipherState.word96 ^ cipherState.word151;
		cipherState.word150 = cipherState.word151 ^ cipherState.word150;
		cipherState.word151 = cipherState.word3 | cipherState.word151;
		cipherState.word111 = cipherState.word111 & ~cipherState.word96;
		cipherState.word111 = cipherState.word116 ^ cipherState.word111;
		cipherState.word86 = cipherState.word96 | cipherState.word86;
		cipherState.word86 = cipherState.word143 ^ cipherState.word86;
		// word143, word59, word71 and word75 are built from the entry values of word75, word108,
		// word59 and word160. word59 is read to form word143 and then replaced by word143 &
		// word38, so those two statements cannot swap.
		cipherState.word143 = cipherState.word75 & ~cipherState.word30;
		cipherState.word143 = cipherState.word59 ^ cipherState.word143;
		cipherState.word59 = cipherState.word143 & cipherState.word38;
		cipherState.word71 = cipherState.word143 ^ cipherState.word71;
		cipherState.word143 = cipherState.word108 & ~cipherState.word30;
		cipherState.word143 = cipherState.word160 ^ cipherState.word143;
		cipherState.word59 = cipherState.word143 ^ cipherState.word59;
		cipherState.word59 = cipherState.word6 | cipherState.word59;
		cipherState.word75 = cipherState.word75 & ~cipherState.word30;
		cipherState.word75 = cipherState.word108 ^ cipherState.word75;
		cipherState.word75 = cipherState.word75 & cipherState.word38;
		// word160 is reused as word30 ^ word62 and feeds word162 and word87. word11 gains word67 ^
		// (word46 & ~word114) by XOR, so where word46 is 0 word11 changes by word67 alone.
		cipherState.word160 = cipherState.word30 ^ cipherState.word62;
		cipherState.word162 = cipherState.word160 ^ cipherState.word162;
		cipherState.word141 = cipherState.word162 ^ cipherState.word141;
		cipherState.word87 = cipherState.word160 ^ cipherState.word87;
		cipherState.word114 = cipherState.word87 ^ cipherState.word114;
		cipherState.word114 = cipherState.word46 & ~cipherState.word114;
		cipherState.word114 = cipherState.word67 ^ cipherState.word114;
		cipherState.word11 = cipherState.word114 ^ cipherState.word11;
		// word114 is reset to word92 ^ (word30 | word60) and shared by word69 and word75. The
		// word75 chain ends as word14 & ~(word69 ^ (word6 | ((word22 ^ (word30 | word60)) &
		// ~word38))), which is 0 wherever word14 is 0.
		cipherState.word114 = cipherState.word30 | cipherState.word60;
		cipherState.word114 = cipherState.word92 ^ cipherState.word114;
		cipherState.word69 = cipherState.word114 ^ cipherState.word69;
		cipherState.word75 = cipherState.word114 ^ cipherState.word75;
		cipherState.word59 = cipherState.word75 ^ cipherState.word59;
		cipherState.word75 = cipherState.word30 | cipherState.word60;
		cipherState.word75 = cipherState.word22 ^ cipherState.word75;
		cipherState.word75 = cipherState.word75 & ~cipherState.word38;
		cipherState.word75 = cipherState.word6 | cipherState.word75;
		cipherState.word75 = cipherState.word69 ^ cipherState.word75;
		cipherState.word75 = cipherState.word14 & ~cipherState.word75;
		// word69 becomes word143 ^ (word38 & (word30 | word108)) and passes through word94 and
		// word78, which already hold earlier contributions, into word29 by XOR. The new word29 is
		// the selector for the block below.
		cipherState.word69 = cipherState.word30 | cipherState.word108;
		cipherState.word69 = cipherState.word38 & cipherState.word69;
		cipherState.word69 = cipherState.word143 ^ cipherState.word69;
		cipherState.word94 = cipherState.word69 ^ cipherState.word94;
		cipherState.word78 = cipherState.word94 ^ cipherState.word78;
		cipherState.word29 = cipherState.word78 ^ cipherState.word29;
		// word78 is reused for word45 ^ word29, both updated by this method. It is read with
		// word53 much further down.
		cipherState.word78 = cipherState.word45 ^ cipherState.word29;
		// word95 = word73 ^ (word29 | word95) is split by word121 into word95 & ~word121 and
		// word121 & ~word95. These two never share a set bit, and their XOR is word95 ^ word121:
		// for word95 = 1 and word121 = 1 both are 0. After XOR with word113 they go into word34
		// and word149.
		cipherState.word95 = cipherState.word29 | cipherState.word95;
		cipherState.word95 = cipherState.word73 ^ cipherState.word95;
		cipherState.word73 = cipherState.word95 & ~cipherState.word121;
		cipherState.word95 = cipherState.word121 & ~cipherState.word95;
		cipherState.word113 = cipherState.word113 & ~cipherState.word29;
		cipherState.word113 = cipherState.word110 ^ cipherState.word113;
		cipherState.word73 = cipherState.word113 ^ cipherState.word73;
		cipherState.word34 = cipherState.word73 ^ cipherState.word34;
		cipherState.word95 = cipherState.word113 ^ cipherState.word95;
		cipherState.word149 = cipherState.word95 ^ cipherState.word149;
		// The same split by word121 is applied to word145 = word85 ^ (word145 & ~word29), giving
		// two disjoint words that are joined with word107 below.
		cipherState.word145 = cipherState.word145 & ~cipherState.word29;
		cipherState.word145 = cipherState.word85 ^ cipherState.word145;
		cipherState.word85 = cipherState.word145 & ~cipherState.word121;
		cipherState.word145 = cipherState.word121 & ~cipherState.word145;
		// word113 and word73 both hold word45 & ~word29 & ~word37, and word110 = word45 & word29.
		// word143 = (word29 | word45) & ~word29, which reduces to word45 & ~word29.
		cipherState.word95 = cipherState.word45 & ~cipherState.word29;
		cipherState.word113 = cipherState.word95 & ~cipherState.word37;
		cipherState.word73 = cipherState.word95 & ~cipherState.word37;
		cipherState.word110 = cipherState.word45 & cipherState.word29;
		cipherState.word94 = cipherState.word29 & ~cipherState.word110;
		cipherState.word69 = cipherState.word37 | cipherState.word94;
		cipherState.word143 = cipherState.word29 | cipherState.word45;
		cipherState.word143 = cipherState.word143 & ~cipherState.word29;
		// word107 = word120 ^ (word29 | word107) is XORed with each half of the split above,
		// updating word62 and word52. This is the only write to word62, so every earlier read of
		// it saw its entry value.
		cipherState.word107 = cipherState.word29 | cipherState.word107;
		cipherState.word107 = cipherState.word120 ^ cipherState.word107;
		cipherState.word85 = cipherState.word107 ^ cipherState.word85;
		cipherState.word62 = cipherState.word85 ^ cipherState.word62;
		cipherState.word145 = cipherState.word107 ^ cipherState.word145;
		cipherState.word52 = cipherState.word145 ^ cipherState.word52;
		cipherState.word145 = cipherState.word29 & ~cipherState.word45;
		// word68 becomes word141 ^ (word46 & (word152 ^ (word68 & ~word38))) and is XORed into
		// word61, the only write to word61 in this method.
		cipherState.word122 = cipherState.word30 ^ cipherState.word122;
		cipherState.word68 = cipherState.word122 ^ cipherState.word68;
		cipherState.word68 = cipherState.word68 & ~cipherState.word38;
		cipherState.word68 = cipherState.word152 ^ cipherState.word68;
		cipherState.word68 = cipherState.word46 & cipherState.word68;
		cipherState.word68 = cipherState.word141 ^ cipherState.word68;
		cipherState.word61 = cipherState.word68 ^ cipherState.word61;
		// The new word61 is split against word15, word23 and word31, which are never written here.
		// word107 = word61 & ~word23 gives word120 = word61 & ~word107, which is word61 & word23:
		// for word61 = 1 and word23 = 1, word107 is 0 and word120 is 1.
		cipherState.word68 = cipherState.word31 | cipherState.word61;
		cipherState.word141 = cipherState.word15 & ~cipherState.word61;
		cipherState.word152 = cipherState.word15 & ~cipherState.word61;
		cipherState.word122 = cipherState.word15 & cipherState.word61;
		cipherState.word122 = cipherState.word31 & ~cipherState.word122;
		cipherState.word133 = cipherState.word61 ^ cipherState.word133;
		cipherState.word107 = cipherState.word61 & ~cipherState.word23;
		cipherState.word85 = cipherState.word15 & cipherState.word107;
		cipherState.word120 = cipherState.word61 & ~cipherState.word107;
		cipherState.word114 = cipherState.word31 & ~cipherState.word120;
		// word92 = word107 ^ (word15 & ~word107), which is word107 | word15. word67 = word61 &
		// word23, and word87 = word67 ^ word15 is XORed into word68, then masked by word31.
		cipherState.word92 = cipherState.word15 & ~cipherState.word107;
		cipherState.word92 = cipherState.word107 ^ cipherState.word92;
		cipherState.word67 = cipherState.word61 & cipherState.word23;
		cipherState.word87 = cipherState.word67 ^ cipherState.word15;
		cipherState.word68 = cipherState.word87 ^ cipherState.word68;
		cipherState.word87 = cipherState.word87 & cipherState.word31;
		cipherState.word160 = cipherState.word15 & cipherState.word61;
		cipherState.word162 = cipherState.word15 & ~cipherState.word61;
		cipherState.word162 = cipherState.word162 & cipherState.word31;
		cipherState.word162 = cipherState.word140 ^ cipherState.word162;
		cipherState.word162 = cipherState.word7 & ~cipherState.word162;
		// word140 becomes (word15 & ~word61) ^ word107, and word107 is reset to (word15 & word61)
		// ^ word67. word97 = word39 | (word7 & (word107 ^ (word107 & ~word31))), which reduces to
		// word39 | (word7 & word107 & word31).
		cipherState.word140 = cipherState.word15 & ~cipherState.word61;
		cipherState.word140 = cipherState.word107 ^ cipherState.word140;
		cipherState.word107 = cipherState.word15 & cipherState.word61;
		cipherState.word107 = cipherState.word67 ^ cipherState.word107;
		cipherState.word116 = cipherState.word107 & cipherState.word31;
		cipherState.word97 = cipherState.word107 & ~cipherState.word31;
		cipherState.word97 = cipherState.word107 ^ cipherState.word97;
		cipherState.word97 = cipherState.word7 & cipherState.word97;
		cipherState.word97 = cipherState.word39 | cipherState.word97;
		// word139 = word7 & (word133 ^ (word31 & (word67 ^ (word15 & ~word61)))), where word133
		// already carries the XOR with word61 made above.
		cipherState.word107 = cipherState.word15 & cipherState.word61;
		cipherState.word139 = cipherState.word15 & ~cipherState.word61;
		cipherState.word139 = cipherState.word67 ^ cipherState.word139;
		cipherState.word139 = cipherState.word139 & cipherState.word31;
		cipherState.word139 = cipherState.word133 ^ cipherState.word139;
		cipherState.word139 = cipherState.word7 & cipherState.word139;
		// word133 is reused as word23 ^ word61 and feeds word107, word67, word141, word116 and
		// word87; word87 is then XORed into word136.
		cipherState.word133 = cipherState.word23 ^ cipherState.word61;
		cipherState.word107 = cipherState.word133 ^ cipherState.word107;
		cipherState.word107 = cipherState.word107 & ~cipherState.word31;
		cipherState.word107 = cipherState.word140 ^ cipherState.word107;
		cipherState.word67 = cipherState.word15 & ~cipherState.word133;
		cipherState.word67 = cipherState.word67 & cipherState.word31;
		cipherState.word141 = cipherState.word133 ^ cipherState.word141;
		cipherState.word116 = cipherState.word141 ^ cipherState.word116;
		cipherState.word116 = cipherState.word7 & cipherState.word116;
		cipherState.word116 = cipherState.word68 ^ cipherState.word116;
		cipherState.word87 = cipherState.word133 ^ cipherState.word87;
		cipherState.word136 = cipherState.word87 ^ cipherState.word136;
		cipherState.word87 = cipherState.word61 & ~cipherState.word110;
		// word133 now holds word23 & ~word61. word68 collects two terms gated by word7 and word31,
		// is cleared where word39 is 1, and is XORed with word116 into word50. In lanes where
		// word39 is 1, word50 changes by word116 alone.
		cipherState.word133 = cipherState.word23 & ~cipherState.word61;
		cipherState.word68 = cipherState.word31 & ~cipherState.word133;
		cipherState.word68 = cipherState.word140 ^ cipherState.word68;
		cipherState.word68 = cipherState.word7 & cipherState.word68;
		cipherState.word152 = cipherState.word133 ^ cipherState.word152;
		cipherState.word140 = cipherState.word31 & ~cipherState.word152;
		cipherState.word140 = cipherState.word120 ^ cipherState.word140;
		cipherState.word68 = cipherState.word140 ^ cipherState.word68;
		cipherState.word68 = cipherState.word68 & ~cipherState.word39;
		cipherState.word68 = cipherState.word116 ^ cipherState.word68;
		cipherState.word50 = cipherState.word68 ^ cipherState.word50;
		// word122 ends as ((word114 ^ (word7 & (word160 ^ word122))) | word39) ^ word136 ^ word28.
		// Where word39 is 1 the OR is 1, so word122 is the inverse of word136 ^ word28. The result
		// stays in word122.
		cipherState.word152 = cipherState.word31 & ~cipherState.word152;
		cipherState.word152 = cipherState.word92 ^ cipherState.word152;
		cipherState.word162 = cipherState.word152 ^ cipherState.word162;
		cipherState.word152 = cipherState.word133 | cipherState.word61;
		cipherState.word160 = cipherState.word152 ^ cipherState.word160;
		cipherState.word122 = cipherState.word160 ^ cipherState.word122;
		cipherState.word122 = cipherState.word7 & cipherState.word122;
		cipherState.word122 = cipherState.word114 ^ cipherState.word122;
		cipherState.word122 = cipherState.word122 | cipherState.word39;
		cipherState.word122 = cipherState.word136 ^ cipherState.word122;
		cipherState.word122 = cipherState.word122 ^ cipherState.word28;
		// word85, word67 and word139 chain into word54, which gains word162 ^ (~word39 & (word139
		// ^ word67)). This is the only write to word54, so all earlier reads saw its entry value.
		cipherState.word85 = cipherState.word152 ^ cipherState.word85;
		cipherState.word67 = cipherState.word85 ^ cipherState.word67;
		cipherState.word139 = cipherState.word67 ^ cipherState.word139;
		cipherState.word139 = cipherState.word139 & ~cipherState.word39;
		cipherState.word139 = cipherState.word162 ^ cipherState.word139;
		cipherState.word54 = cipherState.word139 ^ cipherState.word54;
		// word139 = word107 ^ (word7 & ~(word133 ^ (word15 & word133))), where the inner XOR is
		// word133 & ~word15. It is XORed with word97 and then into word32.
		cipherState.word139 = cipherState.word15 & cipherState.word133;
		cipherState.word139 = cipherState.word133 ^ cipherState.word139;
		cipherState.word139 = cipherState.word7 & ~cipherState.word139;
		cipherState.word139 = cipherState.word107 ^ cipherState.word139;
		cipherState.word97 = cipherState.word139 ^ cipherState.word97;
		cipherState.word32 = cipherState.word97 ^ cipherState.word32;
		// word108 = word71 ^ (word6 | (word38 & (word60 ^ (word108 & ~word30)))). Joined with
		// word75 from above, it is XORed into word55; this is the only write to word55, and every
		// use of word55 comes after it.
		cipherState.word108 = cipherState.word108 & ~cipherState.word30;
		cipherState.word108 = cipherState.word60 ^ cipherState.word108;
		cipherState.word108 = cipherState.word108 & cipherState.word38;
		cipherState.word108 = cipherState.word6 | cipherState.word108;
		cipherState.word108 = cipherState.word71 ^ cipherState.word108;
		cipherState.word75 = cipherState.word108 ^ cipherState.word75;
		cipherState.word55 = cipherState.word75 ^ cipherState.word55;
		cipherState.word48 = cipherState.word48 & ~cipherState.word55;
		cipherState.word91 = cipherState.word55 & ~cipherState.word91;
		// word75 = word38 & ~(word30 | word60). word65 becomes word59 ^ (word14 & (word75 ^
		// word65)) and is XORed into word51, and the new word51 is also XORed into word142.
		cipherState.word75 = cipherState.word30 | cipherState.word60;
		cipherState.word75 = cipherState.word38 & ~cipherState.word75;
		cipherState.word65 = cipherState.word75 ^ cipherState.word65;
		cipherState.word65 = cipherState.word14 & cipherState.word65;
		cipherState.word65 = cipherState.word59 ^ cipherState.word65;
		cipherState.word51 = cipherState.word65 ^ cipherState.word51;
		cipherState.word142 = cipherState.word51 ^ cipherState.word142;
		// word51 is split by word5, which is never written here, and shaped by word27 and word121.
		// word59 becomes word121 | word27 | word5 | word51, and word75 = word51 & ~word5 feeds
		// word108, word71 and word97 = word75 ^ word27 ^ word121.
		cipherState.word65 = cipherState.word5 | cipherState.word51;
		cipherState.word59 = cipherState.word27 | cipherState.word65;
		cipherState.word59 = cipherState.word121 | cipherState.word59;
		cipherState.word65 = cipherState.word27 | cipherState.word65;
		cipherState.word75 = cipherState.word51 & ~cipherState.word5;
		cipherState.word108 = cipherState.word75 & ~cipherState.word27;
		cipherState.word71 = cipherState.word75 & ~cipherState.word121;
		cipherState.word97 = cipherState.word75 ^ cipherState.word27;
		cipherState.word97 = cipherState.word97 ^ cipherState.word121;
		// word139 = word51 & ~word75, which is word51 & word5: for word51 = 1 and word5 = 1,
		// word75 is 0 and word139 is 1. From it come word107, word133 and word65, each masked by
		// word121.
		cipherState.word139 = cipherState.word51 & ~cipherState.word75;
		cipherState.word107 = cipherState.word121 | cipherState.word139;
		cipherState.word107 = cipherState.word51 ^ cipherState.word107;
		cipherState.word133 = cipherState.word139 ^ cipherState.word27;
		cipherState.word133 = cipherState.word133 & ~cipherState.word121;
		cipherState.word133 = cipherState.word157 ^ cipherState.word133;
		cipherState.word65 = cipherState.word139 ^ cipherState.word65;
		cipherState.word65 = cipherState.word65 & ~cipherState.word121;
		cipherState.word65 = cipherState.word51 ^ cipherState.word65;
		cipherState.word139 = cipherState.word75 & ~cipherState.word27;
		cipherState.word157 = cipherState.word27 | cipherState.word75;
		cipherState.word76 = cipherState.word157 ^ cipherState.word76;
		cipherState.word157 = cipherState.word51 & ~cipherState.word27;
		// word67 = word5 ^ word51 and word162 = word51 & word5 give word85 = word162 ^ (word67 &
		// ~word27), which is XORed into word161. word85 is then recomputed as word75 ^ (word67 &
		// ~word27), because its first value is not read again after that XOR.
		cipherState.word162 = cipherState.word51 & cipherState.word5;
		cipherState.word67 = cipherState.word5 ^ cipherState.word51;
		cipherState.word85 = cipherState.word67 & ~cipherState.word27;
		cipherState.word85 = cipherState.word162 ^ cipherState.word85;
		cipherState.word161 = cipherState.word85 ^ cipherState.word161;
		cipherState.word85 = cipherState.word67 & ~cipherState.word27;
		cipherState.word85 = cipherState.word75 ^ cipherState.word85;
		cipherState.word157 = cipherState.word67 ^ cipherState.word157;
		cipherState.word157 = cipherState.word121 | cipherState.word157;
		// word75 switches to word5 & ~word51. word162 = word67 ^ (word27 | word75) joins word157,
		// and a second form, word5 ^ (word27 | word75), feeds word152 and word71.
		cipherState.word75 = cipherState.word5 & ~cipherState.word51;
		cipherState.word162 = cipherState.word27 | cipherState.word75;
		cipherState.word162 = cipherState.word67 ^ cipherState.word162;
		cipherState.word157 = cipherState.word162 ^ cipherState.word157;
		cipherState.word162 = cipherState.word27 | cipherState.word75;
		cipherState.word162 = cipherState.word5 ^ cipherState.word162;
		cipherState.word152 = cipherState.word121 | cipherState.word162;
		cipherState.word71 = cipherState.word162 ^ cipherState.word71;
		// word162 = word75 | word51, which equals word5 | word51. Its AND-NOT with word27 is
		// written into word136 three times, and each copy takes a different route: into word130
		// and word59, into word152, and into the final word136.
		cipherState.word162 = cipherState.word75 | cipherState.word51;
		cipherState.word136 = cipherState.word162 & ~cipherState.word27;
		cipherState.word130 = cipherState.word136 ^ cipherState.word130;
		cipherState.word59 = cipherState.word136 ^ cipherState.word59;
		cipherState.word136 = cipherState.word162 & ~cipherState.word27;
		cipherState.word136 = cipherState.word51 ^ cipherState.word136;
		cipherState.word152 = cipherState.word136 ^ cipherState.word152;
		cipherState.word136 = cipherState.word162 & ~cipherState.word27;
		cipherState.word136 = cipherState.word67 ^ cipherState.word136;
		cipherState.word136 = cipherState.word121 | cipherState.word136;
		cipherState.word139 = cipherState.word162 ^ cipherState.word139;
		cipherState.word136 = cipherState.word139 ^ cipherState.word136;
		cipherState.word139 = cipherState.word75 & ~cipherState.word27;
		cipherState.word139 = cipherState.word67 ^ cipherState.word139;
		cipherState.word139 = cipherState.word121 | cipherState.word139;
		cipherState.word139 = cipherState.word142 ^ cipherState.word139;
		cipherState.word108 = cipherState.word75 ^ cipherState.word108;
		cipherState.word108 = cipherState.word108 ^ cipherState.word121;
		// word17, word1 and word25 are read at their entry values and reused: word25 becomes
		// word33 & ~(word17 & ~word1 & ~word25), and word12 gains word103 ^ (word63 | (word25 ^
		// word80)). word33 and word63 still hold their entry values here; both are overwritten
		// further down.
		cipherState.word1 = cipherState.word17 & ~cipherState.word1;
		cipherState.word25 = cipherState.word1 & ~cipherState.word25;
		cipherState.word25 = cipherState.word33 & ~cipherState.word25;
		cipherState.word80 = cipherState.word25 ^ cipherState.word80;
		cipherState.word80 = cipherState.word80 | cipherState.word63;
		cipherState.word80 = cipherState.word103 ^ cipherState.word80;
		cipherState.word12 = cipherState.word80 ^ cipherState.word12;
		cipherState.word80 = cipherState.word12 & ~cipherState.word101;
		cipherState.word80 = cipherState.word80 & ~cipherState.word36;
		cipherState.word103 = cipherState.word12 & cipherState.word4;
		cipherState.word103 = cipherState.word20 ^ cipherState.word103;
		cipherState.word25 = cipherState.word4 ^ cipherState.word12;
		// word33 = word36 | (word112 ^ (word12 & ~word112)). The XOR of word112 with a term
		// sharing no bits with it is their OR, so this is word36 | word12 | word112.
		cipherState.word33 = cipherState.word12 & ~cipherState.word112;
		cipherState.word33 = cipherState.word112 ^ cipherState.word33;
		cipherState.word33 = cipherState.word33 | cipherState.word36;
		// word1 takes the entry word70 XOR (word12 & word4) before word70 is overwritten. word70
		// is rebuilt as word112 ^ (word12 & ~word146), ORed with word36, and used both for word17,
		// with word25 = word4 ^ word12, and for a new word70 = word28 | (word1 ^ (word70 |
		// word36)).
		cipherState.word1 = cipherState.word12 & cipherState.word4;
		cipherState.word1 = cipherState.word70 ^ cipherState.word1;
		cipherState.word70 = cipherState.word12 & ~cipherState.word146;
		cipherState.word70 = cipherState.word112 ^ cipherState.word70;
		cipherState.word17 = cipherState.word70 | cipherState.word36;
		cipherState.word17 = cipherState.word25 ^ cipherState.word17;
		cipherState.word70 = cipherState.word70 | cipherState.word36;
		cipherState.word70 = cipherState.word1 ^ cipherState.word70;
		cipherState.word70 = cipherState.word28 | cipherState.word70;
		// word98, word146, word20 and the entry value of word104 are folded into word33 and
		// word70. word98 is read here at its entry value; it is first written below.
		cipherState.word1 = cipherState.word12 & ~cipherState.word20;
		cipherState.word1 = cipherState.word98 ^ cipherState.word1;
		cipherState.word33 = cipherState.word1 ^ cipherState.word33;
		cipherState.word104 = cipherState.word12 & cipherState.word104;
		cipherState.word104 = cipherState.word36 | cipherState.word104;
		cipherState.word1 = cipherState.word12 & ~cipherState.word4;
		cipherState.word1 = cipherState.word146 ^ cipherState.word1;
		cipherState.word104 = cipherState.word1 ^ cipherState.word104;
		cipherState.word70 = cipherState.word104 ^ cipherState.word70;
		// word80 gains word101 ^ (word12 & ~word129), with word101 and word129 still at their
		// entry values. word129 is rebuilt as word17 ^ (~word28 & (word103 ^ (word12 & ~word146 &
		// ~word36))), which equals word17 wherever word28 is 1.
		cipherState.word129 = cipherState.word12 & ~cipherState.word129;
		cipherState.word129 = cipherState.word101 ^ cipherState.word129;
		cipherState.word80 = cipherState.word129 ^ cipherState.word80;
		cipherState.word129 = cipherState.word12 & ~cipherState.word146;
		cipherState.word129 = cipherState.word129 & ~cipherState.word36;
		cipherState.word129 = cipherState.word103 ^ cipherState.word129;
		cipherState.word129 = cipherState.word129 & ~cipherState.word28;
		cipherState.word129 = cipherState.word17 ^ cipherState.word129;
		// word146 becomes word112 ^ (word12 & word146) and is used here and again for word88
		// further down. word77 ends as word33 ^ (word28 | (word146 ^ word77)), the inverse of
		// word33 wherever word28 is 1.
		cipherState.word146 = cipherState.word12 & cipherState.word146;
		cipherState.word146 = cipherState.word112 ^ cipherState.word146;
		cipherState.word77 = cipherState.word146 ^ cipherState.word77;
		cipherState.word77 = cipherState.word28 | cipherState.word77;
		cipherState.word77 = cipherState.word33 ^ cipherState.word77;
		// word63 gains word70 ^ (word58 & ~word77). This is the only write to word63, so the block
		// below works on the new value, while word58 keeps its entry value until its rewrite near
		// the end.
		cipherState.word33 = cipherState.word58 & ~cipherState.word77;
		cipherState.word33 = cipherState.word70 ^ cipherState.word33;
		cipherState.word63 = cipherState.word33 ^ cipherState.word63;
		// word33 = word31 & ~word63 and word101 = word31 & ~word33, which equals word31 & word63:
		// for both 1, word33 is 0 and word101 is 1. Every read of word39 in this block sees its
		// entry value, since word39 is written only near the end.
		cipherState.word33 = cipherState.word31 & ~cipherState.word63;
		cipherState.word112 = cipherState.word39 & ~cipherState.word33;
		cipherState.word17 = cipherState.word33 ^ cipherState.word39;
		cipherState.word17 = cipherState.word17 & ~cipherState.word55;
		cipherState.word103 = cipherState.word39 & cipherState.word33;
		cipherState.word103 = cipherState.word103 & ~cipherState.word55;
		cipherState.word103 = cipherState.word33 ^ cipherState.word103;
		cipherState.word101 = cipherState.word31 & ~cipherState.word33;
		cipherState.word104 = cipherState.word39 & ~cipherState.word101;
		cipherState.word104 = cipherState.word101 ^ cipherState.word104;
		cipherState.word101 = cipherState.word39 & ~cipherState.word101;
		cipherState.word101 = cipherState.word55 | cipherState.word101;
		cipherState.word1 = cipherState.word39 & ~cipherState.word33;
		// word98 = word63 ^ word31 feeds word25, word142 and word67. word48, already narrowed by
		// word55 above, becomes word47 & ~(word48 ^ word33 ^ (word39 & ~word98)). word98 and
		// word33 are then reset for the later masks.
		cipherState.word98 = cipherState.word63 ^ cipherState.word31;
		cipherState.word25 = cipherState.word39 & cipherState.word98;
		cipherState.word25 = cipherState.word33 ^ cipherState.word25;
		cipherState.word142 = cipherState.word39 & cipherState.word98;
		cipherState.word67 = cipherState.word98 ^ cipherState.word39;
		cipherState.word67 = cipherState.word67 & ~cipherState.word55;
		cipherState.word112 = cipherState.word98 ^ cipherState.word112;
		cipherState.word101 = cipherState.word112 ^ cipherState.word101;
		cipherState.word98 = cipherState.word39 & ~cipherState.word98;
		cipherState.word98 = cipherState.word33 ^ cipherState.word98;
		cipherState.word48 = cipherState.word98 ^ cipherState.word48;
		cipherState.word48 = cipherState.word47 & ~cipherState.word48;
		cipherState.word98 = cipherState.word63 & cipherState.word31;
		cipherState.word98 = cipherState.word39 & cipherState.word98;
		cipherState.word98 = cipherState.word31 ^ cipherState.word98;
		cipherState.word98 = cipherState.word55 | cipherState.word98;
		cipherState.word33 = cipherState.word39 & ~cipherState.word63;
		cipherState.word98 = cipherState.word33 ^ cipherState.word98;
		// word12 receives a second XOR, of word64 ^ (word63 & ~word124). word30 likewise gains
		// word86 ^ (word164 & ~word63); from here on every read of word30 sees this second update.
		cipherState.word124 = cipherState.word63 & ~cipherState.word124;
		cipherState.word124 = cipherState.word64 ^ cipherState.word124;
		cipherState.word12 = cipherState.word124 ^ cipherState.word12;
		cipherState.word164 = cipherState.word164 & ~cipherState.word63;
		cipherState.word164 = cipherState.word86 ^ cipherState.word164;
		cipherState.word30 = cipherState.word164 ^ cipherState.word30;
		// word164 = word63 | word31 is XORed into word118. word124 = word47 & ~(word104 ^ (word55
		// & ~word118)) reads word118 before it is ORed with word55.
		cipherState.word164 = cipherState.word63 | cipherState.word31;
		cipherState.word118 = cipherState.word164 ^ cipherState.word118;
		cipherState.word124 = cipherState.word55 & ~cipherState.word118;
		cipherState.word124 = cipherState.word104 ^ cipherState.word124;
		cipherState.word124 = cipherState.word47 & ~cipherState.word124;
		cipherState.word118 = cipherState.word55 | cipherState.word118;
		cipherState.word64 = cipherState.word55 & ~cipherState.word164;
		cipherState.word64 = cipherState.word112 ^ cipherState.word64;
		cipherState.word64 = cipherState.word47 & cipherState.word64;
		// word111 becomes word86 ^ (word63 & ~word111) and is XORed into word26. The new word26 is
		// then split against the already updated word34: word33 = both, word162 = word34 only,
		// word160 = word26 only, word86 = word34 ^ word26, and word114 = word26 | word162, which
		// equals word92 = word26 | word34.
		cipherState.word112 = cipherState.word39 & cipherState.word63;
		cipherState.word111 = cipherState.word63 & ~cipherState.word111;
		cipherState.word111 = cipherState.word86 ^ cipherState.word111;
		cipherState.word26 = cipherState.word111 ^ cipherState.word26;
		cipherState.word111 = cipherState.word50 & cipherState.word26;
		cipherState.word86 = cipherState.word34 ^ cipherState.word26;
		cipherState.word33 = cipherState.word34 & cipherState.word26;
		cipherState.word162 = cipherState.word34 & ~cipherState.word26;
		cipherState.word114 = cipherState.word26 | cipherState.word162;
		cipherState.word160 = cipherState.word26 & ~cipherState.word34;
		cipherState.word92 = cipherState.word26 | cipherState.word34;
		// word68 = word63 ^ (word39 & ~word63), which is word63 | word39. word158 = word18 ^
		// (word63 & word158) is XORed into word40.
		cipherState.word68 = cipherState.word39 & ~cipherState.word63;
		cipherState.word68 = cipherState.word63 ^ cipherState.word68;
		cipherState.word116 = cipherState.word68 & ~cipherState.word55;
		cipherState.word158 = cipherState.word63 & cipherState.word158;
		cipherState.word158 = cipherState.word18 ^ cipherState.word158;
		cipherState.word40 = cipherState.word158 ^ cipherState.word40;
		cipherState.word123 = cipherState.word63 ^ cipherState.word123;
		cipherState.word91 = cipherState.word123 ^ cipherState.word91;
		cipherState.word67 = cipherState.word123 ^ cipherState.word67;
		cipherState.word67 = cipherState.word47 & cipherState.word67;
		cipherState.word67 = cipherState.word91 ^ cipherState.word67;
		// word91 = word63 & ~word31 feeds both word125 and word112, and their combination word112
		// ^ (word89 | word125) is XORed into word8. Where word89 is 1 the OR is 1, so word8 is
		// XORed with the inverse of word112.
		cipherState.word91 = cipherState.word63 & ~cipherState.word31;
		cipherState.word142 = cipherState.word91 ^ cipherState.word142;
		cipherState.word17 = cipherState.word142 ^ cipherState.word17;
		cipherState.word48 = cipherState.word17 ^ cipherState.word48;
		cipherState.word125 = cipherState.word91 ^ cipherState.word125;
		cipherState.word125 = cipherState.word125 & ~cipherState.word55;
		cipherState.word125 = cipherState.word25 ^ cipherState.word125;
		cipherState.word125 = cipherState.word47 & cipherState.word125;
		cipherState.word125 = cipherState.word103 ^ cipherState.word125;
		cipherState.word125 = cipherState.word89 | cipherState.word125;
		cipherState.word112 = cipherState.word91 ^ cipherState.word112;
		cipherState.word112 = cipherState.word47 & ~cipherState.word112;
		cipherState.word112 = cipherState.word101 ^ cipherState.word112;
		cipherState.word125 = cipherState.word112 ^ cipherState.word125;
		cipherState.word8 = cipherState.word125 ^ cipherState.word8;
		// word125 = word164 ^ (~word55 & (word91 ^ (word39 & word91))), which is word164 ^ (word91
		// & ~word39 & ~word55). word124 ends as word48 ^ (~word89 & (word125 ^ word124)) ^ word58;
		// the XOR with word58 is stored in word124, and word58 is left unchanged.
		cipherState.word125 = cipherState.word39 & cipherState.word91;
		cipherState.word125 = cipherState.word91 ^ cipherState.word125;
		cipherState.word125 = cipherState.word125 & ~cipherState.word55;
		cipherState.word125 = cipherState.word164 ^ cipherState.word125;
		cipherState.word124 = cipherState.word125 ^ cipherState.word124;
		cipherState.word124 = cipherState.word124 & ~cipherState.word89;
		cipherState.word124 = cipherState.word48 ^ cipherState.word124;
		cipherState.word124 = cipherState.word124 ^ cipherState.word58;
		// word1, word116 and word64 collect further word91 and word39 terms, and word91 widens to
		// word31 | word91. The final word116 is XORed into word60, the only write to word60: reads
		// above saw its entry value, reads below see this one.
		cipherState.word1 = cipherState.word91 ^ cipherState.word1;
		cipherState.word116 = cipherState.word1 ^ cipherState.word116;
		cipherState.word64 = cipherState.word116 ^ cipherState.word64;
		cipherState.word91 = cipherState.word31 | cipherState.word91;
		cipherState.word116 = cipherState.word91 ^ cipherState.word39;
		cipherState.word116 = cipherState.word116 & ~cipherState.word55;
		cipherState.word116 = cipherState.word68 ^ cipherState.word116;
		cipherState.word116 = cipherState.word47 & ~cipherState.word116;
		cipherState.word116 = cipherState.word98 ^ cipherState.word116;
		cipherState.word116 = cipherState.word89 | cipherState.word116;
		cipherState.word116 = cipherState.word67 ^ cipherState.word116;
		cipherState.word60 = cipherState.word116 ^ cipherState.word60;
		// word116 = (word30 | word60) ^ word60, which is word30 & ~word60: for word30 = 1 and
		// word60 = 0 this is 1, and it is 0 wherever word60 is 1. word67, word68 and word48 each
		// get word60 & ~word30, and word1 holds word30 | word60.
		cipherState.word116 = cipherState.word30 | cipherState.word60;
		cipherState.word116 = cipherState.word60 ^ cipherState.word116;
		cipherState.word67 = cipherState.word60 & ~cipherState.word30;
		cipherState.word98 = cipherState.word60 & ~cipherState.word122;
		cipherState.word68 = cipherState.word60 & ~cipherState.word30;
		cipherState.word1 = cipherState.word30 | cipherState.word60;
		cipherState.word48 = cipherState.word60 & ~cipherState.word30;
		// word91 = word164 ^ (word39 & word91) feeds word118 twice, once gated by word47 and once
		// through word55 |. word118 ends as word64 ^ (~word89 & (...)) and is XORed into word10,
		// whose reads from here on see the new value.
		cipherState.word91 = cipherState.word39 & cipherState.word91;
		cipherState.word91 = cipherState.word164 ^ cipherState.word91;
		cipherState.word118 = cipherState.word91 ^ cipherState.word118;
		cipherState.word118 = cipherState.word47 & cipherState.word118;
		cipherState.word91 = cipherState.word55 | cipherState.word91;
		cipherState.word91 = cipherState.word104 ^ cipherState.word91;
		cipherState.word118 = cipherState.word91 ^ cipherState.word118;
		cipherState.word118 = cipherState.word118 & ~cipherState.word89;
		cipherState.word118 = cipherState.word64 ^ cipherState.word118;
		cipherState.word10 = cipherState.word118 ^ cipherState.word10;
		// word77 = word70 ^ (word77 & ~word58) is XORed into word53. The new word53 selects
		// throughout the block below, with word29, word45, word37 and word61.
		cipherState.word77 = cipherState.word77 & ~cipherState.word58;
		cipherState.word77 = cipherState.word70 ^ cipherState.word77;
		cipherState.word53 = cipherState.word77 ^ cipherState.word53;
		// word70 = word53 & word110 & ~word37 reuses word110 = word45 & word29. word64 = word78 ^
		// (word53 & word78) is word78 & ~word53, with word78 still holding word45 ^ word29.
		cipherState.word77 = cipherState.word29 ^ cipherState.word53;
		cipherState.word77 = cipherState.word77 & ~cipherState.word37;
		cipherState.word70 = cipherState.word53 & cipherState.word110;
		cipherState.word70 = cipherState.word70 & ~cipherState.word37;
		cipherState.word118 = cipherState.word53 & cipherState.word145;
		cipherState.word118 = cipherState.word78 ^ cipherState.word118;
		cipherState.word118 = cipherState.word118 & ~cipherState.word37;
		cipherState.word64 = cipherState.word53 & cipherState.word78;
		cipherState.word64 = cipherState.word78 ^ cipherState.word64;
		// word113 gathers word104, word118 and a word61-gated term and is ORed with word7, then
		// XORed with word104 as rebuilt below. Where word7 is 1, word2 is therefore XORed with the
		// inverse of that word104.
		cipherState.word91 = cipherState.word53 & ~cipherState.word29;
		cipherState.word91 = cipherState.word91 & cipherState.word37;
		cipherState.word104 = cipherState.word53 & ~cipherState.word45;
		cipherState.word113 = cipherState.word104 ^ cipherState.word113;
		cipherState.word113 = cipherState.word61 & cipherState.word113;
		cipherState.word104 = cipherState.word53 & ~cipherState.word45;
		cipherState.word104 = cipherState.word94 ^ cipherState.word104;
		cipherState.word118 = cipherState.word104 ^ cipherState.word118;
		cipherState.word113 = cipherState.word118 ^ cipherState.word113;
		cipherState.word113 = cipherState.word113 | cipherState.word7;
		cipherState.word118 = cipherState.word95 ^ cipherState.word53;
		cipherState.word118 = cipherState.word118 ^ cipherState.word37;
		// word104 = word29 ^ (word53 & ~word29), which is word29 | word53. It becomes word78 ^
		// (word104 & ~word37) in word164, and word37 | word104 in word104 before the AND with
		// word61.
		cipherState.word104 = cipherState.word53 & ~cipherState.word29;
		cipherState.word104 = cipherState.word29 ^ cipherState.word104;
		cipherState.word164 = cipherState.word104 & ~cipherState.word37;
		cipherState.word164 = cipherState.word78 ^ cipherState.word164;
		cipherState.word104 = cipherState.word37 | cipherState.word104;
		cipherState.word104 = cipherState.word53 ^ cipherState.word104;
		cipherState.word104 = cipherState.word61 & cipherState.word104;
		cipherState.word104 = cipherState.word164 ^ cipherState.word104;
		cipherState.word113 = cipherState.word104 ^ cipherState.word113;
		// word2 receives word113 by XOR, its only write here, and is paired with word149, word162,
		// word86, word160 and word10. word113, word104 and the first step of word125 all equal
		// word2 & ~word149, and word2 ^ that is word2 & word149.
		cipherState.word2 = cipherState.word113 ^ cipherState.word2;
		cipherState.word113 = cipherState.word2 & ~cipherState.word149;
		cipherState.word104 = cipherState.word2 & ~cipherState.word149;
		cipherState.word164 = cipherState.word162 & cipherState.word2;
		cipherState.word164 = cipherState.word10 | cipherState.word164;
		cipherState.word125 = cipherState.word2 & ~cipherState.word149;
		cipherState.word125 = cipherState.word2 ^ cipherState.word125;
		cipherState.word112 = cipherState.word86 & ~cipherState.word2;
		cipherState.word101 = cipherState.word2 & ~cipherState.word160;
		cipherState.word101 = cipherState.word101 & ~cipherState.word10;
		// word103 = word110 ^ (word53 & ~word29) feeds word73 and is reset to word78 ^ (word53 &
		// word110). word25 = word53 & word45 goes into word91, which ends as word7 | (word70 ^
		// (word61 & (word25 ^ word91))).
		cipherState.word103 = cipherState.word53 & ~cipherState.word29;
		cipherState.word103 = cipherState.word110 ^ cipherState.word103;
		cipherState.word73 = cipherState.word103 ^ cipherState.word73;
		cipherState.word73 = cipherState.word61 & cipherState.word73;
		cipherState.word103 = cipherState.word53 & cipherState.word110;
		cipherState.word103 = cipherState.word78 ^ cipherState.word103;
		cipherState.word25 = cipherState.word53 & cipherState.word45;
		cipherState.word91 = cipherState.word25 ^ cipherState.word91;
		cipherState.word91 = cipherState.word61 & cipherState.word91;
		cipherState.word91 = cipherState.word70 ^ cipherState.word91;
		cipherState.word91 = cipherState.word7 | cipherState.word91;
		cipherState.word25 = cipherState.word37 | cipherState.word25;
		cipherState.word25 = cipherState.word64 ^ cipherState.word25;
		cipherState.word73 = cipherState.word25 ^ cipherState.word73;
		// word87 is XORed with word95 = word103 ^ (word37 & ~(word143 ^ (word53 & ~word110))), and
		// the sum joins word91 into word4. Where word7 is 1 word91 is already 1 before that XOR,
		// so word4 gains the inverse of word87 there.
		cipherState.word95 = cipherState.word53 & cipherState.word95;
		cipherState.word95 = cipherState.word29 ^ cipherState.word95;
		cipherState.word69 = cipherState.word95 ^ cipherState.word69;
		cipherState.word69 = cipherState.word61 & ~cipherState.word69;
		cipherState.word145 = cipherState.word145 ^ cipherState.word53;
		cipherState.word95 = cipherState.word53 & ~cipherState.word110;
		cipherState.word95 = cipherState.word143 ^ cipherState.word95;
		cipherState.word95 = cipherState.word37 & ~cipherState.word95;
		cipherState.word95 = cipherState.word103 ^ cipherState.word95;
		cipherState.word87 = cipherState.word95 ^ cipherState.word87;
		cipherState.word91 = cipherState.word87 ^ cipherState.word91;
		cipherState.word4 = cipherState.word91 ^ cipherState.word4;
		// word4 is written only above, so its earlier reads with word12 used its entry value.
		// word143 = word4 & ~word26 and word25 = word4 & ~word143, which is word4 & word26: for
		// both 1, word143 is 0 and word25 is 1. word17, word142, word123 and word158 all start as
		// word50 & word143.
		cipherState.word91 = cipherState.word12 & cipherState.word4;
		cipherState.word87 = cipherState.word4 & cipherState.word26;
		cipherState.word95 = cipherState.word50 & cipherState.word87;
		cipherState.word111 = cipherState.word87 ^ cipherState.word111;
		cipherState.word143 = cipherState.word4 & ~cipherState.word26;
		cipherState.word25 = cipherState.word4 & ~cipherState.word143;
		cipherState.word64 = cipherState.word50 & ~cipherState.word25;
		cipherState.word70 = cipherState.word50 & ~cipherState.word143;
		cipherState.word17 = cipherState.word50 & cipherState.word143;
		cipherState.word142 = cipherState.word50 & cipherState.word143;
		cipherState.word123 = cipherState.word50 & cipherState.word143;
		cipherState.word123 = cipherState.word26 ^ cipherState.word123;
		cipherState.word95 = cipherState.word143 ^ cipherState.word95;
		cipherState.word158 = cipherState.word50 & cipherState.word143;
		// word143 is reused as word26 ^ (word50 & ~word143). word140 = word26 ^ word4 feeds
		// word70, word120 and word87, and word25 = word26 | word4 feeds word158, word64 and
		// word79.
		cipherState.word143 = cipherState.word50 & ~cipherState.word143;
		cipherState.word143 = cipherState.word26 ^ cipherState.word143;
		cipherState.word18 = cipherState.word50 & ~cipherState.word4;
		cipherState.word18 = cipherState.word4 ^ cipherState.word18;
		cipherState.word140 = cipherState.word26 ^ cipherState.word4;
		cipherState.word70 = cipherState.word140 ^ cipherState.word70;
		cipherState.word120 = cipherState.word50 & ~cipherState.word140;
		cipherState.word120 = cipherState.word87 ^ cipherState.word120;
		cipherState.word87 = cipherState.word50 & cipherState.word140;
		cipherState.word87 = cipherState.word25 ^ cipherState.word87;
		cipherState.word25 = cipherState.word26 | cipherState.word4;
		cipherState.word158 = cipherState.word25 ^ cipherState.word158;
		cipherState.word64 = cipherState.word25 ^ cipherState.word64;
		cipherState.word141 = cipherState.word50 & ~cipherState.word4;
		cipherState.word141 = cipherState.word140 ^ cipherState.word141;
		cipherState.word79 = cipherState.word50 & ~cipherState.word4;
		cipherState.word79 = cipherState.word25 ^ cipherState.word79;
		// word25 now holds word26 & ~word4, so word137 = word25 | word4 is word26 | word4. word128
		// and word131 both start as word50 & word137 and take word140 and word26 respectively.
		cipherState.word25 = cipherState.word26 & ~cipherState.word4;
		cipherState.word147 = cipherState.word50 & cipherState.word25;
		cipherState.word142 = cipherState.word25 ^ cipherState.word142;
		cipherState.word137 = cipherState.word25 | cipherState.word4;
		cipherState.word128 = cipherState.word50 & cipherState.word137;
		cipherState.word128 = cipherState.word140 ^ cipherState.word128;
		cipherState.word131 = cipherState.word50 & cipherState.word137;
		cipherState.word131 = cipherState.word26 ^ cipherState.word131;
		// word154 = word103 ^ (word37 | (word78 ^ (word53 & ~word94))) joins word69 = word61 &
		// ~(word95 ^ word69). The sum is cleared where word7 is 1 and XORed with word73 into
		// word16, so in those lanes word16 changes by word73 alone.
		cipherState.word154 = cipherState.word53 & ~cipherState.word94;
		cipherState.word154 = cipherState.word78 ^ cipherState.word154;
		cipherState.word154 = cipherState.word37 | cipherState.word154;
		cipherState.word154 = cipherState.word103 ^ cipherState.word154;
		cipherState.word69 = cipherState.word154 ^ cipherState.word69;
		cipherState.word69 = cipherState.word69 & ~cipherState.word7;
		cipherState.word69 = cipherState.word73 ^ cipherState.word69;
		cipherState.word16 = cipherState.word69 ^ cipherState.word16;
		cipherState.word69 = cipherState.word16 & ~cipherState.word32;
		cipherState.word69 = cipherState.word32 ^ cipherState.word69;
		// word73 = word16 & ~word32 and word154 = word32 ^ word16 are formed from the new word16
		// and the word32 updated above, and are narrowed by the updated word0 further down.
		cipherState.word73 = cipherState.word16 & ~cipherState.word32;
		cipherState.word154 = cipherState.word32 ^ cipherState.word16;
		cipherState.word103 = cipherState.word16 & cipherState.word32;
		// word94 = word110 ^ (word53 & ~word94) updates word77, which word61 then splits into
		// word94 = word118 ^ (word61 & ~word77) and word61 & word77. The final word77 is XORed
		// into word22, whose only earlier read saw its entry value.
		cipherState.word94 = cipherState.word53 & ~cipherState.word94;
		cipherState.word94 = cipherState.word110 ^ cipherState.word94;
		cipherState.word77 = cipherState.word94 ^ cipherState.word77;
		cipherState.word94 = cipherState.word61 & ~cipherState.word77;
		cipherState.word94 = cipherState.word118 ^ cipherState.word94;
		cipherState.word77 = cipherState.word61 & cipherState.word77;
		cipherState.word118 = cipherState.word45 ^ cipherState.word53;
		cipherState.word118 = cipherState.word118 & ~cipherState.word37;
		cipherState.word118 = cipherState.word145 ^ cipherState.word118;
		cipherState.word77 = cipherState.word118 ^ cipherState.word77;
		cipherState.word77 = cipherState.word77 & ~cipherState.word7;
		cipherState.word77 = cipherState.word94 ^ cipherState.word77;
		cipherState.word22 = cipherState.word77 ^ cipherState.word22;
		// With word22 and word60 both updated, word77 = word60 | word22, and word77 & ~word60 is
		// word22 & ~word60, so word94 = word30 | (word22 & ~word60). These values feed word48,
		// word145, word110, word132, word68, word81, word102 and word56.
		cipherState.word77 = cipherState.word60 | cipherState.word22;
		cipherState.word48 = cipherState.word77 ^ cipherState.word48;
		cipherState.word94 = cipherState.word77 & ~cipherState.word60;
		cipherState.word94 = cipherState.word30 | cipherState.word94;
		cipherState.word118 = cipherState.word22 & cipherState.word60;
		cipherState.word145 = cipherState.word30 | cipherState.word118;
		cipherState.word145 = cipherState.word77 ^ cipherState.word145;
		cipherState.word110 = cipherState.word30 | cipherState.word118;
		cipherState.word78 = cipherState.word60 & ~cipherState.word118;
		cipherState.word132 = cipherState.word78 ^ cipherState.word30;
		cipherState.word68 = cipherState.word22 ^ cipherState.word68;
		cipherState.word82 = cipherState.word22 ^ cipherState.word60;
		cipherState.word81 = cipherState.word30 | cipherState.word82;
		cipherState.word81 = cipherState.word118 ^ cipherState.word81;
		cipherState.word102 = cipherState.word82 & ~cipherState.word30;
		cipherState.word102 = cipherState.word77 ^ cipherState.word102;
		// word77 is reset to word22 & ~word60, and word119 and the next word77 both take word22 &
		// ~word60 & ~word30 before word77 adds word82 = word22 ^ word60.
		cipherState.word77 = cipherState.word22 & ~cipherState.word60;
		cipherState.word110 = cipherState.word77 ^ cipherState.word110;
		cipherState.word56 = cipherState.word77 & ~cipherState.word30;
		cipherState.word56 = cipherState.word60 ^ cipherState.word56;
		cipherState.word119 = cipherState.word77 & ~cipherState.word30;
		cipherState.word77 = cipherState.word77 & ~cipherState.word30;
		cipherState.word77 = cipherState.word82 ^ cipherState.word77;
		// word88 = word80 ^ (word28 | (word146 ^ word88)) and word80 = word129 ^ (word58 &
		// ~word88) link the word12 chain to word49 by XOR; word58 still holds its entry value
		// here.
		cipherState.word88 = cipherState.word146 ^ cipherState.word88;
		cipherState.word88 = cipherState.word28 | cipherState.word88;
		cipherState.word88 = cipherState.word80 ^ cipherState.word88;
		cipherState.word80 = cipherState.word58 & ~cipherState.word88;
		cipherState.word80 = cipherState.word129 ^ cipherState.word80;
		cipherState.word49 = cipherState.word80 ^ cipherState.word49;
		// The new word49 gates the words formed under word96: each is ORed with or masked by
		// word49, XORed with a partner, and often ORed with or masked by word134, still at its
		// entry value. word74 ends as word144 ^ (word134 | (word106 ^ (word49 | word74))) and is
		// XORed into word14.
		cipherState.word138 = cipherState.word49 | cipherState.word138;
		cipherState.word138 = cipherState.word99 ^ cipherState.word138;
		cipherState.word138 = cipherState.word134 | cipherState.word138;
		cipherState.word72 = cipherState.word49 | cipherState.word72;
		cipherState.word72 = cipherState.word127 ^ cipherState.word72;
		cipherState.word150 = cipherState.word49 | cipherState.word150;
		cipherState.word150 = cipherState.word66 ^ cipherState.word150;
		cipherState.word150 = cipherState.word150 & ~cipherState.word134;
		cipherState.word144 = cipherState.word144 & ~cipherState.word49;
		cipherState.word144 = cipherState.word100 ^ cipherState.word144;
		cipherState.word74 = cipherState.word49 | cipherState.word74;
		cipherState.word74 = cipherState.word106 ^ cipherState.word74;
		cipherState.word74 = cipherState.word134 | cipherState.word74;
		cipherState.word74 = cipherState.word144 ^ cipherState.word74;
		cipherState.word14 = cipherState.word74 ^ cipherState.word14;
		cipherState.word74 = cipherState.word14 | cipherState.word30;
		cipherState.word144 = cipherState.word1 & ~cipherState.word14;
		// word155 = word163 ^ (word49 | word155) is XORed with word138 = word134 | (word99 ^
		// (word49 | word138)), and the sum goes into word0, the only write to word0.
		cipherState.word155 = cipherState.word49 | cipherState.word155;
		cipherState.word155 = cipherState.word163 ^ cipherState.word155;
		cipherState.word138 = cipherState.word155 ^ cipherState.word138;
		cipherState.word0 = cipherState.word138 ^ cipherState.word0;
		// These masks pair the new word0 with word54, word32, word8, word30 and the word16 terms
		// above. None of the words they produce is read again in this method, so they remain in
		// the state when permute returns.
		cipherState.word138 = cipherState.word32 & ~cipherState.word0;
		cipherState.word138 = cipherState.word8 & ~cipherState.word138;
		cipherState.word155 = cipherState.word54 & ~cipherState.word0;
		cipherState.word163 = cipherState.word54 & ~cipherState.word0;
		cipherState.word106 = cipherState.word54 & cipherState.word0;
		cipherState.word100 = cipherState.word54 & cipherState.word0;
		cipherState.word100 = cipherState.word30 & ~cipherState.word100;
		cipherState.word66 = cipherState.word54 & ~cipherState.word0;
		cipherState.word73 = cipherState.word0 & cipherState.word73;
		cipherState.word154 = cipherState.word154 & ~cipherState.word0;
		cipherState.word127 = cipherState.word54 & ~cipherState.word0;
		cipherState.word127 = cipherState.word127 & cipherState.word30;
		cipherState.word99 = cipherState.word54 & ~cipherState.word0;
		// word13 = word72 ^ (word134 | (word153 ^ (word13 & ~word49))) is XORed into word36, whose
		// earlier reads in the word12 chain saw its entry value.
		cipherState.word13 = cipherState.word13 & ~cipherState.word49;
		cipherState.word13 = cipherState.word153 ^ cipherState.word13;
		cipherState.word13 = cipherState.word134 | cipherState.word13;
		cipherState.word13 = cipherState.word72 ^ cipherState.word13;
		cipherState.word36 = cipherState.word13 ^ cipherState.word36;
		// word151 and word150 fold word126 and word49 into word105 by XOR. word105 was read once
		// near the top at its entry value; the masks below use the new one.
		cipherState.word151 = cipherState.word151 & ~cipherState.word49;
		cipherState.word151 = cipherState.word126 ^ cipherState.word151;
		cipherState.word150 = cipherState.word151 ^ cipherState.word150;
		cipherState.word105 = cipherState.word150 ^ cipherState.word105;
		// word150 = word105 & word160 & ~word2, and word151 = word2 | (word160 ^ word105). Since
		// word33 is word34 & word26 here, word126 = word34 & (word26 ^ word105), which is then
		// masked by ~word2 into word33.
		cipherState.word150 = cipherState.word105 & cipherState.word160;
		cipherState.word150 = cipherState.word150 & ~cipherState.word2;
		cipherState.word151 = cipherState.word160 ^ cipherState.word105;
		cipherState.word151 = cipherState.word2 | cipherState.word151;
		cipherState.word126 = cipherState.word105 & cipherState.word34;
		cipherState.word126 = cipherState.word33 ^ cipherState.word126;
		cipherState.word33 = cipherState.word126 & ~cipherState.word2;
		// word13 = word2 | (word105 & word114), and word72 = word86 ^ (word105 & ~word92). word112
		// becomes word150 ^ (~word10 & (word72 ^ word112)), which equals word150 wherever word10
		// is 1.
		cipherState.word13 = cipherState.word105 & cipherState.word114;
		cipherState.word13 = cipherState.word2 | cipherState.word13;
		cipherState.word72 = cipherState.word105 & ~cipherState.word92;
		cipherState.word72 = cipherState.word86 ^ cipherState.word72;
		cipherState.word112 = cipherState.word72 ^ cipherState.word112;
		cipherState.word112 = cipherState.word112 & ~cipherState.word10;
		cipherState.word112 = cipherState.word150 ^ cipherState.word112;
		// word162 ends as word13 ^ (~word10 & (word126 ^ (~word2 & (word160 ^ (word105 &
		// word34))))), so wherever word10 is 1 it equals word13 as it stands just before this.
		cipherState.word150 = cipherState.word105 & ~cipherState.word34;
		cipherState.word150 = cipherState.word86 ^ cipherState.word150;
		cipherState.word13 = cipherState.word150 ^ cipherState.word13;
		cipherState.word150 = cipherState.word105 & cipherState.word34;
		cipherState.word150 = cipherState.word34 ^ cipherState.word150;
		cipherState.word150 = cipherState.word2 | cipherState.word150;
		cipherState.word162 = cipherState.word105 & cipherState.word162;
		cipherState.word151 = cipherState.word162 ^ cipherState.word151;
		cipherState.word151 = cipherState.word151 | cipherState.word10;
		cipherState.word162 = cipherState.word105 & cipherState.word34;
		cipherState.word162 = cipherState.word160 ^ cipherState.word162;
		cipherState.word162 = cipherState.word162 & ~cipherState.word2;
		cipherState.word162 = cipherState.word126 ^ cipherState.word162;
		cipherState.word162 = cipherState.word162 & ~cipherState.word10;
		cipherState.word162 = cipherState.word13 ^ cipherState.word162;
		// word13 is reset to word10 & (word2 | word105). word126 = word34 ^ (word105 & ~word86)
		// gives word153 = word2 | word126 and word80 = word126 ^ (word2 | (word105 & ~word34)).
		cipherState.word13 = cipherState.word2 | cipherState.word105;
		cipherState.word13 = cipherState.word10 & cipherState.word13;
		cipherState.word126 = cipherState.word105 & ~cipherState.word86;
		cipherState.word126 = cipherState.word34 ^ cipherState.word126;
		cipherState.word153 = cipherState.word2 | cipherState.word126;
		cipherState.word80 = cipherState.word105 & ~cipherState.word34;
		cipherState.word80 = cipherState.word2 | cipherState.word80;
		cipherState.word80 = cipherState.word126 ^ cipherState.word80;
		// word126 and word150 are rebuilt from word105 and the word26/word34 masks and feed
		// word101, word13, word150 and word33. Each statement reads the version produced just
		// before it, so the order inside this run is fixed.
		cipherState.word92 = cipherState.word105 & ~cipherState.word92;
		cipherState.word92 = cipherState.word160 ^ cipherState.word92;
		cipherState.word126 = cipherState.word105 & cipherState.word160;
		cipherState.word126 = cipherState.word26 ^ cipherState.word126;
		cipherState.word126 = cipherState.word2 | cipherState.word126;
		cipherState.word126 = cipherState.word72 ^ cipherState.word126;
		cipherState.word101 = cipherState.word126 ^ cipherState.word101;
		cipherState.word126 = cipherState.word105 & ~cipherState.word26;
		cipherState.word126 = cipherState.word86 ^ cipherState.word126;
		cipherState.word150 = cipherState.word126 ^ cipherState.word150;
		cipherState.word13 = cipherState.word150 ^ cipherState.word13;
		cipherState.word150 = cipherState.word10 | cipherState.word150;
		cipherState.word150 = cipherState.word80 ^ cipherState.word150;
		cipherState.word33 = cipherState.word126 ^ cipherState.word33;
		cipherState.word33 = cipherState.word33 | cipherState.word10;
		cipherState.word33 = cipherState.word92 ^ cipherState.word33;
		// word92 = ~word2 & (word34 ^ (word105 & ~word160)) goes into word151. word114, still
		// word26 | word34 here, becomes word160 ^ (word105 & word114) and passes through word153
		// into word164.
		cipherState.word92 = cipherState.word105 & ~cipherState.word160;
		cipherState.word92 = cipherState.word34 ^ cipherState.word92;
		cipherState.word92 = cipherState.word92 & ~cipherState.word2;
		cipherState.word151 = cipherState.word92 ^ cipherState.word151;
		cipherState.word114 = cipherState.word105 & cipherState.word114;
		cipherState.word114 = cipherState.word160 ^ cipherState.word114;
		cipherState.word153 = cipherState.word114 ^ cipherState.word153;
		cipherState.word164 = cipherState.word153 ^ cipherState.word164;
		// word58 is rewritten only now, after its last entry-value read: word58 = word129 ^
		// (word88 & ~word58), XORed into word35, the only write to word35.
		cipherState.word58 = cipherState.word88 & ~cipherState.word58;
		cipherState.word58 = cipherState.word129 ^ cipherState.word58;
		cipherState.word35 = cipherState.word58 ^ cipherState.word35;
		// With the new word35: word161 = word43 & (word133 ^ (word35 | word161)), word65 = word108
		// ^ (word65 & ~word35), and word75 = word97 ^ (word35 | word75).
		cipherState.word161 = cipherState.word35 | cipherState.word161;
		cipherState.word161 = cipherState.word133 ^ cipherState.word161;
		cipherState.word161 = cipherState.word161 & cipherState.word43;
		cipherState.word65 = cipherState.word65 & ~cipherState.word35;
		cipherState.word65 = cipherState.word108 ^ cipherState.word65;
		cipherState.word75 = cipherState.word35 | cipherState.word75;
		cipherState.word75 = cipherState.word97 ^ cipherState.word75;
		// word97 = word19 & ~word35, so word108 = word19 & ~word97 is word19 & word35: for both 1,
		// word97 is 0 and word108 is 1. word129 = word97 ^ (word97 & ~word27) is word97 & word27,
		// then masked by word57.
		cipherState.word97 = cipherState.word19 & ~cipherState.word35;
		cipherState.word108 = cipherState.word19 & ~cipherState.word97;
		cipherState.word133 = cipherState.word3 | cipherState.word108;
		cipherState.word58 = cipherState.word27 | cipherState.word108;
		cipherState.word108 = cipherState.word27 | cipherState.word108;
		cipherState.word108 = cipherState.word57 & cipherState.word108;
		cipherState.word129 = cipherState.word97 & ~cipherState.word27;
		cipherState.word129 = cipherState.word97 ^ cipherState.word129;
		cipherState.word129 = cipherState.word57 & cipherState.word129;
		// word157 = word152 ^ (word157 & ~word35) joins word161 and is XORed into word6. Earlier
		// reads of word6 saw its entry value; only the statements below see the new one.
		cipherState.word157 = cipherState.word157 & ~cipherState.word35;
		cipherState.word157 = cipherState.word152 ^ cipherState.word157;
		cipherState.word161 = cipherState.word157 ^ cipherState.word161;
		cipherState.word6 = cipherState.word161 ^ cipherState.word6;
		// word161 = word122 ^ (word6 | word122), which is word6 & ~word122: for word6 = 1 and
		// word122 = 0 it is 1. word88 = word6 | word122 gives word153 = word88 & ~word60 before
		// widening to word60 | word6 | word122.
		cipherState.word161 = cipherState.word6 | cipherState.word122;
		cipherState.word161 = cipherState.word122 ^ cipherState.word161;
		cipherState.word157 = cipherState.word161 & cipherState.word60;
		cipherState.word161 = cipherState.word161 & cipherState.word60;
		cipherState.word152 = cipherState.word60 & ~cipherState.word6;
		cipherState.word152 = cipherState.word52 & ~cipherState.word152;
		cipherState.word88 = cipherState.word6 | cipherState.word122;
		cipherState.word153 = cipherState.word88 & ~cipherState.word60;
		cipherState.word88 = cipherState.word60 | cipherState.word88;
		// word160 ends as ~word11 & (word129 ^ (word3 | (word19 ^ (word57 & ~(word19 ^ (word35 &
		// ~word27)))))), so it is 0 wherever word11, updated above, is 1.
		cipherState.word114 = cipherState.word35 ^ cipherState.word27;
		cipherState.word114 = cipherState.word57 & cipherState.word114;
		cipherState.word160 = cipherState.word35 & ~cipherState.word27;
		cipherState.word160 = cipherState.word19 ^ cipherState.word160;
		cipherState.word160 = cipherState.word57 & ~cipherState.word160;
		cipherState.word160 = cipherState.word19 ^ cipherState.word160;
		cipherState.word160 = cipherState.word3 | cipherState.word160;
		cipherState.word160 = cipherState.word129 ^ cipherState.word160;
		cipherState.word160 = cipherState.word160 & ~cipherState.word11;
		// word130 = word65 ^ (word43 & ~(word59 ^ (word35 | word130))) is XORed into word135.
		// Where word43 is 0, word135 gains word65 alone.
		cipherState.word130 = cipherState.word35 | cipherState.word130;
		cipherState.word130 = cipherState.word59 ^ cipherState.word130;
		cipherState.word130 = cipherState.word43 & ~cipherState.word130;
		cipherState.word130 = cipherState.word65 ^ cipherState.word130;
		cipherState.word135 = cipherState.word130 ^ cipherState.word135;
		// The new word135 gates the results of the word105 run, which then go into word39, word45
		// and word134. These are the only writes to word39 and word134 and the second to word45,
		// so all earlier reads of them saw older values.
		cipherState.word151 = cipherState.word151 & ~cipherState.word135;
		cipherState.word151 = cipherState.word13 ^ cipherState.word151;
		cipherState.word39 = cipherState.word151 ^ cipherState.word39;
		cipherState.word101 = cipherState.word101 & ~cipherState.word135;
		cipherState.word101 = cipherState.word164 ^ cipherState.word101;
		cipherState.word45 = cipherState.word101 ^ cipherState.word45;
		cipherState.word101 = cipherState.word2 & ~cipherState.word135;
		cipherState.word112 = cipherState.word135 | cipherState.word112;
		cipherState.word112 = cipherState.word162 ^ cipherState.word112;
		cipherState.word134 = cipherState.word112 ^ cipherState.word134;
		cipherState.word33 = cipherState.word135 | cipherState.word33;
		cipherState.word33 = cipherState.word150 ^ cipherState.word33;
		cipherState.word33 = cipherState.word33 ^ cipherState.word43;
		cipherState.word125 = cipherState.word125 & ~cipherState.word135;
		// word76 = word43 & (word107 ^ (word35 | word76)), which is 0 wherever word43 is 0.
		cipherState.word76 = cipherState.word35 | cipherState.word76;
		cipherState.word76 = cipherState.word107 ^ cipherState.word76;
		cipherState.word76 = cipherState.word76 & cipherState.word43;
		// word107 = word35 ^ word19 is XORed into word159, and word112 = word35 & ~word19 into
		// word93. word162 = word112 ^ word27 ^ word57, and word150 = word159 ^ word57.
		cipherState.word107 = cipherState.word35 ^ cipherState.word19;
		cipherState.word159 = cipherState.word107 ^ cipherState.word159;
		cipherState.word150 = cipherState.word159 ^ cipherState.word57;
		cipherState.word159 = cipherState.word57 | cipherState.word159;
		cipherState.word112 = cipherState.word35 & ~cipherState.word19;
		cipherState.word162 = cipherState.word112 ^ cipherState.word27;
		cipherState.word162 = cipherState.word162 ^ cipherState.word57;
		cipherState.word93 = cipherState.word112 ^ cipherState.word93;
		cipherState.word108 = cipherState.word93 ^ cipherState.word108;
		// word108, already word57 & (word27 | (word19 & word35)), becomes (word93 ^ word108) &
		// ~word3 and then absorbs word13 = word151 ^ (word57 & ~word58), where word58 is word112 ^
		// (word27 | (word19 & word35)).
		cipherState.word108 = cipherState.word108 & ~cipherState.word3;
		cipherState.word164 = cipherState.word112 & ~cipherState.word27;
		cipherState.word151 = cipherState.word112 & ~cipherState.word27;
		cipherState.word151 = cipherState.word97 ^ cipherState.word151;
		cipherState.word58 = cipherState.word112 ^ cipherState.word58;
		cipherState.word13 = cipherState.word57 & ~cipherState.word58;
		cipherState.word13 = cipherState.word151 ^ cipherState.word13;
		cipherState.word108 = cipherState.word13 ^ cipherState.word108;
		// word13 is reused twice: first as word97 ^ (word35 & ~word27), feeding word114 = (word13
		// ^ word114) & ~word3, then as word57 & ~(word35 & ~word27).
		cipherState.word58 = cipherState.word57 & cipherState.word58;
		cipherState.word13 = cipherState.word35 & ~cipherState.word27;
		cipherState.word13 = cipherState.word97 ^ cipherState.word13;
		cipherState.word114 = cipherState.word13 ^ cipherState.word114;
		cipherState.word114 = cipherState.word114 & ~cipherState.word3;
		cipherState.word13 = cipherState.word35 & ~cipherState.word27;
		cipherState.word13 = cipherState.word57 & ~cipherState.word13;
		// The last statements leave word151 = word97 ^ (word27 | word35) and word130 = word151 |
		// word57. When permute returns, every word written above keeps the value from its last
		// assignment in the shared state.
		cipherState.word151 = cipherState.word27 | cipherState.word35;
		cipherState.word151 = cipherState.word97 ^ cipherState.word151;
		cipherState.word130 = cipherState.word151 | cipherState.word57;
	}
}

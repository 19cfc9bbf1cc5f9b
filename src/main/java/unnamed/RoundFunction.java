/*
 * Evaluates a fixed network of AND, OR, XOR and AND-NOT operations over the numbered words of one
 * BitsliceState, rewriting them in place. The object keeps the reference it was built with, so
 * each permute call reads the words as they stand on entry and leaves its results in those same
 * words, where any other holder of the object sees them. Each step combines two words bit by bit,
 * so every bit position is computed on its own and never affects another. Words are constantly
 * reused as temporaries, so the order of steps is part of the result: moving a step across a write
 * to one of its inputs changes what it reads.
 */
package unnamed;

/**
 * Holds no data except the state reference, so two instances built on the same BitsliceState act
 * on the same words, and a permute call on either changes what the other reads.
 */
final class RoundFunction implements Permutation {

	/**
	 * Assigned only in the constructor; every step of permute reads and writes through it, so if
	 * it is null the first step of permute throws NullPointerException.
	 */
	private BitsliceState state;

	RoundFunction(BitsliceState state) {
		// Java assigns the reference, not a copy, so changes made by permute show through the
		// caller's own reference too; nothing here rejects null.
		this.state = state;
	}

	// Bitsliced boolean circuit over the shared state words; the byte arrays are not used.
	@Override
	public final void permute(byte[] input, byte[] output) {
		// Words read before this method writes them, such as w2, w3, w4, w6, w7 and w9 here, bring
		// in values from before the call, so the caller's setup of the state decides the result.
		// The first three steps give w1 = w4 ^ (w3 & ~(w2 ^ w1)). Over four bit positions,
		// w2=1100, w1=1010, w3=1111 and w4=0011 give 0110, then 1001, then 1010.
		state.w1 = state.w2 ^ state.w1;
		state.w1 = state.w3 & ~state.w1;
		state.w1 = state.w4 ^ state.w1;
		// w5 is overwritten from the w1 just computed, and every later read of w5 in this method
		// sees the new value; moving this step below any of those reads would change them.
		state.w5 = state.w1 ^ state.w5;
		state.w1 = state.w6 | state.w5;
		// w4 now holds w7 | w5 only as a temporary: it feeds w11 and w16 below and is replaced
		// before any other use.
		state.w4 = state.w7 | state.w5;
		// w2 = w5 & w7 must stay available until w8 and the second w4 have read it; the step that
		// sets w2 = w5 & w6 comes after both.
		state.w2 = state.w5 & state.w7;
		state.w8 = state.w9 & state.w2;
		state.w10 = state.w7 ^ state.w5;
		state.w11 = state.w9 & ~state.w10;
		state.w11 = state.w4 ^ state.w11;
		// Together with the next step this reduces to w10 & ~w9, since a ^ (a & b) clears exactly
		// the bits where b is set. For w10=1010 and w9=0110 the AND gives 0010 and the XOR gives
		// 1000.
		state.w12 = state.w9 & state.w10;
		state.w12 = state.w10 ^ state.w12;
		state.w13 = state.w9 & ~state.w10;
		state.w14 = state.w10 ^ state.w9;
		state.w15 = state.w9 & ~state.w5;
		state.w16 = state.w9 & state.w5;
		state.w16 = state.w4 ^ state.w16;
		// This combines w9 & w5 with the earlier w2 = w5 & w7, so w4 = (w5 & w9) ^ (w5 & w7),
		// which is w5 & (w9 ^ w7).
		state.w4 = state.w9 & state.w5;
		state.w4 = state.w2 ^ state.w4;
		state.w2 = state.w5 & state.w6;
		state.w17 = state.w7 & ~state.w5;
		state.w18 = state.w9 & ~state.w17;
		// Because w17 = w7 & ~w5, w19 = w17 | w5 equals w7 | w5: bits where w5 is 1 are set either
		// way, and elsewhere w17 equals w7.
		state.w19 = state.w17 | state.w5;
		state.w20 = state.w9 & state.w19;
		state.w20 = state.w17 ^ state.w20;
		// w21 here, and w25 a few steps later, mix in the values they held on entry. This XOR
		// reads the OR form of w19, so it must stay ahead of the step that rebuilds w19 from w9
		// and w10.
		state.w21 = state.w19 ^ state.w21;
		state.w19 = state.w9 & state.w19;
		state.w19 = state.w10 ^ state.w19;
		// Neither w9 nor w17 changes between the step that set w18 = w9 & ~w17 and this one, so
		// w17 takes the value w18 had before w18 was XORed with w24.
		state.w17 = state.w9 & ~state.w17;
		state.w10 = state.w9 & state.w5;
		state.w10 = state.w7 ^ state.w10;
		state.w22 = state.w9 & ~state.w5;
		state.w23 = state.w5 & ~state.w7;
		// w5 & ~(w5 & ~w7) simplifies to w5 & w7: removing the bits of w5 that lack w7 leaves
		// those that have it. The next two steps fold this into w18 and w25 before w24 is rebuilt.
		state.w24 = state.w5 & ~state.w23;
		state.w18 = state.w24 ^ state.w18;
		state.w25 = state.w24 ^ state.w25;
		// With the next step this gives w23 ^ (w9 & ~w23), which equals w23 | w9 because the
		// second term only has bits where w23 is zero. For w23=0101 and w9=0011 the AND-NOT gives
		// 0010 and the XOR gives 0111.
		state.w24 = state.w9 & ~state.w23;
		state.w24 = state.w23 ^ state.w24;
		state.w22 = state.w23 ^ state.w22;
		state.w26 = state.w9 & ~state.w23;
		state.w26 = state.w5 ^ state.w26;
		state.w27 = state.w23 ^ state.w9;
		// Up to the update of w42, this group reads only w28 to w42 and none of the words written
		// above. w29, w33 and w39 are read here with their entry values and rewritten much further
		// down, so these reads must stay ahead of those writes.
		state.w28 = state.w29 ^ state.w28;
		state.w31 = state.w28 & state.w30;
		state.w31 = state.w32 ^ state.w31;
		state.w31 = state.w33 & ~state.w31;
		state.w31 = state.w34 ^ state.w31;
		// Steps of the form wN = value ^ wN fold a computed value into a word's previous content.
		// Here the value goes into w35 and then w36, which later serves as one input of the w67
		// minterms.
		state.w35 = state.w31 ^ state.w35;
		state.w36 = state.w35 ^ state.w36;
		state.w37 = state.w28 ^ state.w37;
		state.w37 = state.w33 & ~state.w37;
		state.w37 = state.w38 ^ state.w37;
		// Clearing w37 wherever w39 is set uses the entry value of w39, which is replaced later by
		// a result of the w154 steps.
		state.w37 = state.w37 & ~state.w39;
		state.w40 = state.w28 ^ state.w40;
		state.w41 = state.w40 ^ state.w41;
		state.w37 = state.w41 ^ state.w37;
		state.w42 = state.w37 ^ state.w42;
		// w43 is masked by the entry value of w44; w44 is overwritten later, so this step must
		// come before that update.
		state.w43 = state.w43 & ~state.w44;
		state.w45 = state.w43 ^ state.w45;
		state.w46 = state.w45 ^ state.w46;
		state.w46 = state.w47 & ~state.w46;
		state.w46 = state.w48 ^ state.w46;
		state.w49 = state.w46 ^ state.w49;
		// w46 is reused: once its value has been folded into w49, it is replaced by w50 ^ w49 and
		// read again only when w73 is built.
		state.w46 = state.w50 ^ state.w49;
		state.w51 = state.w49 & ~state.w51;
		// Many of the following steps take the shape (w49 & x) ^ y, sometimes gated again by w53,
		// so in bits where w49 is 0 the value y passes through unchanged. With w49=0011, x=0101
		// and y=1000 the result is 1001.
		state.w52 = state.w49 & state.w52;
		state.w52 = state.w54 ^ state.w52;
		state.w52 = state.w53 & ~state.w52;
		state.w54 = state.w49 & ~state.w56;
		state.w54 = state.w55 ^ state.w54;
		state.w54 = state.w53 & state.w54;
		state.w55 = state.w49 & state.w57;
		state.w55 = state.w58 ^ state.w55;
		state.w59 = state.w49 & state.w59;
		state.w59 = state.w53 & state.w59;
		state.w59 = state.w51 ^ state.w59;
		// OR with w60 forces the result to 1 in every bit where w60 is set, whatever the rest
		// gives; w64 and w54 are forced the same way and w76 is cleared by AND-NOT with w60. All
		// of these read w60's entry value, because w60 is rewritten only after the w123 steps.
		state.w59 = state.w60 | state.w59;
		state.w61 = state.w49 & state.w61;
		state.w61 = state.w62 ^ state.w61;
		state.w63 = state.w49 & state.w63;
		state.w63 = state.w53 & ~state.w63;
		state.w64 = state.w49 & ~state.w64;
		state.w64 = state.w50 ^ state.w64;
		state.w64 = state.w53 & ~state.w64;
		state.w64 = state.w61 ^ state.w64;
		state.w64 = state.w60 | state.w64;
		state.w65 = state.w49 & ~state.w65;
		state.w65 = state.w66 ^ state.w65;
		state.w52 = state.w65 ^ state.w52;
		state.w64 = state.w52 ^ state.w64;
		// w67 receives the combined value, and the next steps take its two-input minterms with
		// w36: w64 = w67 & ~w36, w66 = w67 & w36, w61 = w36 & ~w67 and w52 = w36 | w67, while w65
		// = w52 & ~w36 repeats w64.
		state.w67 = state.w64 ^ state.w67;
		// w2 still holds w5 & w6 here, so this keeps the bits of w67 where those two are not both
		// set.
		state.w2 = state.w67 & ~state.w2;
		state.w64 = state.w67 & ~state.w36;
		state.w52 = state.w36 | state.w67;
		state.w65 = state.w52 & ~state.w36;
		state.w66 = state.w67 & state.w36;
		state.w61 = state.w36 & ~state.w67;
		// w68 starts another (w49 & x) ^ y chain that, with w70, builds w54 and then w72. The OR
		// with w60 is applied to w54 before w70 is folded in, so only that part is forced.
		state.w68 = state.w49 & state.w68;
		state.w68 = state.w69 ^ state.w68;
		state.w54 = state.w68 ^ state.w54;
		state.w54 = state.w60 | state.w54;
		state.w70 = state.w49 & ~state.w70;
		state.w70 = state.w71 ^ state.w70;
		state.w70 = state.w53 & state.w70;
		state.w70 = state.w55 ^ state.w70;
		state.w54 = state.w70 ^ state.w54;
		state.w72 = state.w54 ^ state.w72;
		// w25 becomes w72 & ~w25, keeping only the bits where the new w72 is set and the previous
		// w25 was clear.
		state.w25 = state.w72 & ~state.w25;
		state.w73 = state.w49 & state.w73;
		state.w73 = state.w74 ^ state.w73;
		state.w73 = state.w53 & state.w73;
		state.w73 = state.w46 ^ state.w73;
		state.w75 = state.w49 & ~state.w75;
		state.w75 = state.w78 ^ state.w75;
		state.w76 = state.w49 & ~state.w76;
		state.w76 = state.w77 ^ state.w76;
		state.w76 = state.w53 & ~state.w76;
		state.w76 = state.w75 ^ state.w76;
		state.w76 = state.w76 & ~state.w60;
		state.w76 = state.w73 ^ state.w76;
		state.w79 = state.w76 ^ state.w79;
		// w79 has just been updated, and w76 is reused at once to hold w79 | w80, which the w167
		// steps later read.
		state.w76 = state.w79 | state.w80;
		// Here w81 is cleared by w49 rather than the reverse. w62 supplies the XOR term with its
		// entry value, before w62 is replaced by w87 & w89.
		state.w81 = state.w81 & ~state.w49;
		state.w81 = state.w62 ^ state.w81;
		state.w63 = state.w81 ^ state.w63;
		state.w59 = state.w63 ^ state.w59;
		state.w82 = state.w59 ^ state.w82;
		// w83 is cleared by the masked w43 from above, and the result reaches w86 and then w87;
		// most steps down to the update of w123 read this new w87.
		state.w83 = state.w83 & ~state.w43;
		state.w83 = state.w84 & ~state.w83;
		state.w83 = state.w85 ^ state.w83;
		state.w86 = state.w83 ^ state.w86;
		state.w87 = state.w86 ^ state.w87;
		// w86 and w83 are written several times in this stretch, and each write replaces the old
		// meaning, so a step moved across one of these writes reads a different value.
		state.w86 = state.w87 & ~state.w88;
		state.w86 = state.w89 ^ state.w86;
		state.w83 = state.w86 & ~state.w90;
		state.w86 = state.w90 | state.w86;
		state.w85 = state.w91 ^ state.w87;
		state.w59 = state.w85 & ~state.w90;
		state.w92 = state.w85 ^ state.w92;
		state.w63 = state.w93 ^ state.w87;
		state.w63 = state.w63 & ~state.w90;
		// Several steps pair w87 with w3, which this method never writes. Terms w87 & w3 and w87 &
		// ~w3 split each bit by w3 before XOR with w89, w91, w115 or w93.
		state.w81 = state.w87 & state.w3;
		state.w81 = state.w89 ^ state.w81;
		state.w94 = state.w94 | state.w87;
		state.w94 = state.w95 ^ state.w94;
		state.w96 = state.w87 | state.w96;
		state.w96 = state.w97 ^ state.w96;
		state.w96 = state.w98 | state.w96;
		state.w97 = state.w99 ^ state.w87;
		state.w100 = state.w97 ^ state.w100;
		state.w97 = state.w87 & ~state.w3;
		state.w97 = state.w91 ^ state.w97;
		state.w101 = state.w101 | state.w87;
		state.w101 = state.w102 ^ state.w101;
		// w95 becomes w98 | w103 | w87; w96 and w99 also get an OR with w98, which sets those bits
		// wherever w98 is 1.
		state.w95 = state.w103 | state.w87;
		state.w95 = state.w98 | state.w95;
		state.w62 = state.w87 & state.w89;
		state.w73 = state.w62 & ~state.w90;
		state.w75 = state.w87 & state.w104;
		// w104 ^ (w87 & w104) reduces to w104 & ~w87, by the same rule a ^ (a & b) = a & ~b.
		state.w75 = state.w104 ^ state.w75;
		state.w59 = state.w75 ^ state.w59;
		state.w75 = state.w87 & ~state.w105;
		state.w75 = state.w89 ^ state.w75;
		state.w83 = state.w75 ^ state.w83;
		state.w83 = state.w106 | state.w83;
		state.w107 = state.w87 & state.w107;
		state.w107 = state.w108 ^ state.w107;
		state.w75 = state.w109 & ~state.w87;
		state.w75 = state.w110 ^ state.w75;
		state.w75 = state.w75 & ~state.w98;
		state.w75 = state.w111 ^ state.w75;
		state.w75 = state.w112 & ~state.w75;
		state.w75 = state.w100 ^ state.w75;
		// w113 takes the value of the w75 chain here. Later it gates the w84-driven terms by AND,
		// AND-NOT or OR, so this update must come before those.
		state.w113 = state.w75 ^ state.w113;
		// w75 restarts from w87 & w104, the same expression as before, because the earlier copy
		// was changed in place on its way into w113.
		state.w75 = state.w87 & state.w104;
		state.w75 = state.w75 & ~state.w90;
		state.w100 = state.w87 & ~state.w104;
		state.w100 = state.w89 ^ state.w100;
		state.w100 = state.w100 & ~state.w90;
		state.w100 = state.w97 ^ state.w100;
		state.w100 = state.w100 & ~state.w106;
		state.w100 = state.w81 ^ state.w100;
		// OR with w114 forces these bits to 1; w63 and w105 are forced the same way below, while
		// w99 is cleared by AND-NOT with w114.
		state.w100 = state.w114 | state.w100;
		state.w81 = state.w87 & state.w108;
		state.w95 = state.w81 ^ state.w95;
		state.w95 = state.w112 & state.w95;
		state.w81 = state.w87 & ~state.w3;
		state.w81 = state.w115 ^ state.w81;
		state.w97 = state.w90 | state.w81;
		state.w75 = state.w81 ^ state.w75;
		state.w116 = state.w116 | state.w87;
		state.w116 = state.w117 ^ state.w116;
		state.w116 = state.w116 & ~state.w98;
		state.w116 = state.w94 ^ state.w116;
		state.w94 = state.w87 & state.w3;
		state.w94 = state.w115 ^ state.w94;
		state.w63 = state.w94 ^ state.w63;
		state.w63 = state.w106 | state.w63;
		state.w63 = state.w59 ^ state.w63;
		state.w63 = state.w63 | state.w114;
		state.w59 = state.w87 & state.w91;
		state.w59 = state.w115 ^ state.w59;
		state.w118 = state.w87 & state.w118;
		state.w118 = state.w119 ^ state.w118;
		state.w96 = state.w118 ^ state.w96;
		state.w118 = state.w87 & ~state.w115;
		state.w118 = state.w91 ^ state.w118;
		state.w120 = state.w118 ^ state.w120;
		state.w73 = state.w118 ^ state.w73;
		state.w73 = state.w73 & ~state.w106;
		state.w99 = state.w99 | state.w87;
		state.w99 = state.w119 ^ state.w99;
		state.w99 = state.w98 | state.w99;
		state.w99 = state.w101 ^ state.w99;
		state.w99 = state.w112 & state.w99;
		state.w99 = state.w96 ^ state.w99;
		state.w121 = state.w99 ^ state.w121;
		state.w99 = state.w87 & state.w104;
		state.w99 = state.w105 ^ state.w99;
		// w90 is read with its entry value here and in many steps above; it is rewritten only
		// after w154 is built, so all these reads must stay above that point.
		state.w105 = state.w90 & ~state.w99;
		state.w105 = state.w118 ^ state.w105;
		state.w105 = state.w105 & ~state.w106;
		state.w105 = state.w75 ^ state.w105;
		state.w105 = state.w114 | state.w105;
		state.w99 = state.w90 | state.w99;
		state.w99 = state.w62 ^ state.w99;
		state.w99 = state.w106 | state.w99;
		state.w99 = state.w120 ^ state.w99;
		state.w99 = state.w99 & ~state.w114;
		state.w120 = state.w87 & ~state.w88;
		state.w120 = state.w90 | state.w120;
		state.w120 = state.w59 ^ state.w120;
		state.w83 = state.w120 ^ state.w83;
		state.w100 = state.w83 ^ state.w100;
		state.w122 = state.w100 ^ state.w122;
		// w122 was just updated and is now paired with w80: w100 = w122 ^ w80, w120 and w62 both
		// take w80 & ~w122, and w75 becomes w122 & ~w80 through w122 ^ (w80 & w122). These pieces,
		// masked by w7 and w42, are reused when w181 is split.
		state.w100 = state.w122 ^ state.w80;
		state.w83 = state.w100 & ~state.w7;
		state.w120 = state.w80 & ~state.w122;
		state.w59 = state.w120 & state.w7;
		state.w62 = state.w80 & ~state.w122;
		state.w75 = state.w80 & state.w122;
		state.w75 = state.w122 ^ state.w75;
		state.w83 = state.w75 ^ state.w83;
		// w83 is masked by w42, which has held its updated value since the first group; the w181
		// steps use the same w42 gating.
		state.w83 = state.w42 & ~state.w83;
		state.w109 = state.w87 & ~state.w109;
		state.w109 = state.w108 ^ state.w109;
		state.w109 = state.w98 | state.w109;
		state.w109 = state.w107 ^ state.w109;
		state.w109 = state.w112 & ~state.w109;
		state.w109 = state.w116 ^ state.w109;
		// w123 drives the next steps: each term is built as (x & w123) ^ y, (w123 | x) ^ y or
		// similar, then gated by w72 and w42 before being folded into w124, w126 and w60.
		state.w123 = state.w109 ^ state.w123;
		// w4 still holds (w5 & w9) ^ (w5 & w7) from the top of the method; this AND with w123 is
		// its last use in that meaning.
		state.w4 = state.w4 & state.w123;
		state.w4 = state.w11 ^ state.w4;
		state.w4 = state.w72 & ~state.w4;
		state.w17 = state.w123 | state.w17;
		state.w17 = state.w11 ^ state.w17;
		state.w25 = state.w17 ^ state.w25;
		state.w15 = state.w15 & ~state.w123;
		state.w15 = state.w21 ^ state.w15;
		state.w15 = state.w72 & state.w15;
		state.w17 = state.w18 & state.w123;
		state.w17 = state.w13 ^ state.w17;
		state.w4 = state.w17 ^ state.w4;
		state.w4 = state.w42 & ~state.w4;
		state.w4 = state.w25 ^ state.w4;
		// w124 gets its new value here, and the w29 steps later read it as their mask.
		state.w124 = state.w4 ^ state.w124;
		state.w4 = state.w123 & state.w21;
		state.w4 = state.w7 ^ state.w4;
		state.w27 = state.w123 & ~state.w27;
		state.w27 = state.w125 ^ state.w27;
		state.w27 = state.w72 & ~state.w27;
		state.w23 = state.w23 & state.w123;
		state.w23 = state.w20 ^ state.w23;
		state.w23 = state.w72 & ~state.w23;
		state.w23 = state.w4 ^ state.w23;
		state.w4 = state.w22 & state.w123;
		state.w4 = state.w24 ^ state.w4;
		state.w4 = state.w72 & state.w4;
		state.w24 = state.w123 | state.w7;
		state.w24 = state.w14 ^ state.w24;
		state.w20 = state.w123 & ~state.w14;
		state.w20 = state.w10 ^ state.w20;
		state.w20 = state.w72 & state.w20;
		state.w20 = state.w24 ^ state.w20;
		state.w26 = state.w26 & ~state.w123;
		state.w26 = state.w21 ^ state.w26;
		state.w18 = state.w123 & ~state.w18;
		state.w18 = state.w7 ^ state.w18;
		state.w27 = state.w18 ^ state.w27;
		state.w27 = state.w42 & ~state.w27;
		state.w27 = state.w20 ^ state.w27;
		// w27 is XORed with the entry value of w112, the same word the w87 steps above used as a
		// mask; w112 is first rewritten in the w84 steps.
		state.w27 = state.w27 ^ state.w112;
		state.w16 = state.w123 & ~state.w16;
		state.w16 = state.w14 ^ state.w16;
		state.w15 = state.w16 ^ state.w15;
		state.w8 = state.w8 & state.w123;
		state.w8 = state.w12 ^ state.w8;
		state.w4 = state.w8 ^ state.w4;
		state.w4 = state.w42 & ~state.w4;
		state.w4 = state.w23 ^ state.w4;
		state.w126 = state.w4 ^ state.w126;
		state.w22 = state.w22 & state.w123;
		state.w22 = state.w19 ^ state.w22;
		state.w22 = state.w72 & ~state.w22;
		state.w22 = state.w26 ^ state.w22;
		state.w22 = state.w42 & state.w22;
		state.w22 = state.w15 ^ state.w22;
		// Only after this update does w60 hold its new value. The w164 and w53 steps read it,
		// while the forcing ORs near the top saw the old one.
		state.w60 = state.w22 ^ state.w60;
		state.w102 = state.w87 & ~state.w102;
		state.w102 = state.w103 ^ state.w102;
		state.w102 = state.w102 & ~state.w98;
		state.w103 = state.w87 & ~state.w104;
		state.w103 = state.w115 ^ state.w103;
		state.w103 = state.w103 & state.w90;
		state.w103 = state.w85 ^ state.w103;
		state.w85 = state.w87 & ~state.w3;
		state.w85 = state.w93 ^ state.w85;
		state.w97 = state.w85 ^ state.w97;
		state.w73 = state.w97 ^ state.w73;
		state.w99 = state.w73 ^ state.w99;
		// w44 is rewritten here. Its role as the mask on w43 used the entry value, and the w84
		// steps below read this new one.
		state.w44 = state.w99 ^ state.w44;
		state.w93 = state.w87 & state.w93;
		state.w93 = state.w104 ^ state.w93;
		state.w93 = state.w90 | state.w93;
		state.w93 = state.w81 ^ state.w93;
		state.w93 = state.w93 & ~state.w106;
		state.w93 = state.w103 ^ state.w93;
		state.w105 = state.w93 ^ state.w105;
		state.w127 = state.w105 ^ state.w127;
		state.w105 = state.w127 | state.w128;
		state.w93 = state.w129 & ~state.w127;
		state.w88 = state.w87 & ~state.w88;
		state.w88 = state.w130 ^ state.w88;
		state.w86 = state.w88 ^ state.w86;
		state.w86 = state.w106 | state.w86;
		state.w86 = state.w92 ^ state.w86;
		state.w63 = state.w86 ^ state.w63;
		// w131 is updated and split against w67, w36, w5, w6 and the earlier minterm words.
		// Several words start from the same term, such as w131 & w67 for w86, w88, w12 and w24,
		// because each copy is then changed in place along its own path.
		state.w131 = state.w63 ^ state.w131;
		state.w63 = state.w131 & ~state.w67;
		state.w86 = state.w131 & state.w67;
		state.w86 = state.w36 ^ state.w86;
		state.w92 = state.w131 & state.w66;
		state.w88 = state.w131 & state.w67;
		state.w88 = state.w52 ^ state.w88;
		state.w130 = state.w5 & ~state.w131;
		state.w103 = state.w131 & ~state.w6;
		state.w81 = state.w131 & state.w61;
		state.w81 = state.w66 ^ state.w81;
		state.w99 = state.w131 & ~state.w67;
		state.w99 = state.w66 ^ state.w99;
		state.w73 = state.w131 & ~state.w36;
		state.w73 = state.w52 ^ state.w73;
		state.w97 = state.w65 ^ state.w131;
		state.w85 = state.w131 | state.w5;
		// (w131 | w5) & ~w5 reduces to w131 & ~w5, and two steps below w19 = w5 & ~(w131 & w5)
		// reduces to w5 & ~w131.
		state.w115 = state.w85 & ~state.w5;
		state.w22 = state.w6 | state.w85;
		state.w15 = state.w85 & ~state.w6;
		state.w26 = state.w131 & state.w5;
		state.w19 = state.w5 & ~state.w26;
		state.w4 = state.w19 & ~state.w6;
		state.w23 = state.w6 | state.w19;
		state.w8 = state.w52 ^ state.w131;
		state.w12 = state.w131 & state.w67;
		state.w16 = state.w131 ^ state.w5;
		state.w14 = state.w131 & ~state.w66;
		state.w14 = state.w67 ^ state.w14;
		state.w65 = state.w131 & ~state.w65;
		state.w65 = state.w36 ^ state.w65;
		state.w20 = state.w131 & state.w61;
		state.w20 = state.w67 ^ state.w20;
		state.w18 = state.w131 & ~state.w5;
		state.w18 = state.w18 & ~state.w6;
		state.w21 = state.w131 & state.w64;
		state.w21 = state.w66 ^ state.w21;
		state.w24 = state.w131 & state.w67;
		state.w24 = state.w66 ^ state.w24;
		// w66 is reused only after its last read as a minterm of w67 and w36, so this write must
		// stay below the w131 steps.
		state.w66 = state.w87 & ~state.w104;
		state.w66 = state.w111 ^ state.w66;
		state.w102 = state.w66 ^ state.w102;
		state.w95 = state.w102 ^ state.w95;
		// w132 is combined with terms masked by w133 and w134, and four results are folded into
		// w135, w136, w137 and w138.
		state.w132 = state.w95 ^ state.w132;
		state.w95 = state.w132 & ~state.w67;
		state.w95 = state.w86 ^ state.w95;
		state.w20 = state.w20 & ~state.w132;
		state.w20 = state.w8 ^ state.w20;
		state.w8 = state.w92 & ~state.w132;
		state.w8 = state.w36 ^ state.w8;
		state.w8 = state.w8 & ~state.w133;
		state.w21 = state.w21 & ~state.w132;
		state.w21 = state.w12 ^ state.w21;
		state.w52 = state.w52 | state.w132;
		state.w52 = state.w88 ^ state.w52;
		state.w52 = state.w52 & ~state.w133;
		state.w88 = state.w24 & ~state.w132;
		state.w88 = state.w61 ^ state.w88;
		state.w88 = state.w88 & ~state.w133;
		state.w61 = state.w64 & ~state.w132;
		state.w61 = state.w24 ^ state.w61;
		state.w61 = state.w61 & ~state.w133;
		state.w61 = state.w21 ^ state.w61;
		state.w61 = state.w134 & ~state.w61;
		state.w21 = state.w132 & ~state.w67;
		state.w21 = state.w64 ^ state.w21;
		state.w64 = state.w81 & ~state.w132;
		state.w64 = state.w65 ^ state.w64;
		state.w88 = state.w64 ^ state.w88;
		state.w88 = state.w134 & ~state.w88;
		state.w64 = state.w82 & ~state.w132;
		state.w65 = state.w132 | state.w97;
		state.w65 = state.w65 & ~state.w133;
		state.w73 = state.w73 | state.w132;
		state.w73 = state.w99 ^ state.w73;
		state.w73 = state.w133 | state.w73;
		state.w73 = state.w95 ^ state.w73;
		state.w61 = state.w73 ^ state.w61;
		state.w135 = state.w61 ^ state.w135;
		state.w61 = state.w132 & state.w63;
		state.w61 = state.w61 & ~state.w133;
		state.w61 = state.w21 ^ state.w61;
		state.w61 = state.w134 & ~state.w61;
		state.w21 = state.w14 & ~state.w132;
		state.w21 = state.w86 ^ state.w21;
		state.w65 = state.w21 ^ state.w65;
		state.w88 = state.w65 ^ state.w88;
		state.w136 = state.w88 ^ state.w136;
		state.w92 = state.w132 & ~state.w92;
		state.w92 = state.w14 ^ state.w92;
		state.w8 = state.w92 ^ state.w8;
		state.w97 = state.w132 & ~state.w97;
		state.w97 = state.w86 ^ state.w97;
		state.w52 = state.w97 ^ state.w52;
		state.w52 = state.w134 & ~state.w52;
		state.w52 = state.w8 ^ state.w52;
		state.w137 = state.w52 ^ state.w137;
		state.w63 = state.w132 & state.w63;
		state.w63 = state.w81 ^ state.w63;
		state.w63 = state.w133 | state.w63;
		state.w63 = state.w20 ^ state.w63;
		state.w61 = state.w63 ^ state.w61;
		state.w138 = state.w61 ^ state.w138;
		// w27 and w138 are split into minterms: w61 and w81 both equal w27 | w138 (w81 via w20 |
		// w138 with w20 = w27 & ~w138), w63 is their XOR, w52 is w138 & ~w27, and w8 and w97 both
		// equal w27 & w138.
		state.w61 = state.w27 | state.w138;
		state.w63 = state.w27 ^ state.w138;
		state.w20 = state.w27 & ~state.w138;
		state.w81 = state.w20 | state.w138;
		state.w52 = state.w138 & ~state.w27;
		state.w8 = state.w138 & ~state.w52;
		state.w97 = state.w138 & state.w27;
		// w43 still holds its masked value from the first group. The chain runs through w140 and
		// w142 to w143, which is then combined with w98, w144, w112, w146 and w148.
		state.w139 = state.w43 ^ state.w139;
		state.w140 = state.w139 ^ state.w140;
		state.w140 = state.w84 & ~state.w140;
		state.w140 = state.w141 ^ state.w140;
		state.w142 = state.w140 ^ state.w142;
		state.w143 = state.w142 ^ state.w143;
		state.w142 = state.w143 & ~state.w98;
		// w140 and w142 get the same value, w142 & ~w144; the second write replaces w142 after
		// w140 has read it.
		state.w140 = state.w142 & ~state.w144;
		state.w142 = state.w142 & ~state.w144;
		state.w141 = state.w98 | state.w143;
		state.w139 = state.w144 | state.w141;
		state.w139 = state.w141 ^ state.w139;
		state.w145 = state.w139 ^ state.w145;
		// OR with w146 forces bits to 1, and AND-NOT with w148 clears them. Both are read with
		// entry values here: w148 is never written in this method, and w146 is rewritten only in
		// the w84 steps.
		state.w145 = state.w146 | state.w145;
		state.w139 = state.w141 & ~state.w98;
		state.w139 = state.w144 | state.w139;
		state.w142 = state.w141 ^ state.w142;
		state.w142 = state.w112 & ~state.w142;
		state.w142 = state.w98 ^ state.w142;
		state.w147 = state.w142 ^ state.w147;
		state.w147 = state.w148 | state.w147;
		state.w142 = state.w98 & ~state.w143;
		state.w149 = state.w142 ^ state.w149;
		state.w149 = state.w112 & state.w149;
		state.w145 = state.w149 ^ state.w145;
		state.w145 = state.w145 & ~state.w148;
		state.w149 = state.w142 & ~state.w144;
		state.w149 = state.w149 & ~state.w112;
		state.w149 = state.w146 | state.w149;
		state.w142 = state.w142 & ~state.w144;
		state.w142 = state.w141 ^ state.w142;
		state.w150 = state.w142 ^ state.w150;
		state.w150 = state.w146 | state.w150;
		state.w142 = state.w143 ^ state.w98;
		state.w43 = state.w144 | state.w142;
		state.w43 = state.w141 ^ state.w43;
		state.w86 = state.w112 & ~state.w43;
		state.w140 = state.w142 ^ state.w140;
		state.w140 = state.w112 | state.w140;
		state.w92 = state.w143 & state.w98;
		state.w151 = state.w92 ^ state.w151;
		state.w151 = state.w146 | state.w151;
		state.w14 = state.w92 & ~state.w144;
		state.w14 = state.w141 ^ state.w14;
		state.w14 = state.w146 | state.w14;
		state.w88 = state.w144 | state.w92;
		state.w88 = state.w92 ^ state.w88;
		state.w152 = state.w88 ^ state.w152;
		state.w152 = state.w146 | state.w152;
		state.w88 = state.w92 & state.w112;
		state.w65 = state.w144 | state.w92;
		state.w65 = state.w142 ^ state.w65;
		state.w88 = state.w65 ^ state.w88;
		state.w149 = state.w88 ^ state.w149;
		state.w88 = state.w98 & ~state.w92;
		state.w65 = state.w144 | state.w88;
		state.w65 = state.w112 & ~state.w65;
		state.w21 = state.w144 | state.w88;
		state.w21 = state.w141 ^ state.w21;
		state.w65 = state.w21 ^ state.w65;
		state.w14 = state.w65 ^ state.w14;
		state.w14 = state.w14 & ~state.w148;
		state.w139 = state.w88 ^ state.w139;
		state.w153 = state.w139 ^ state.w153;
		state.w151 = state.w153 ^ state.w151;
		state.w147 = state.w151 ^ state.w147;
		// w154 is updated and expanded against w131, w85, w26, w16 and w6, gated by w67 and w9,
		// producing w39, w57 and w90.
		state.w154 = state.w147 ^ state.w154;
		state.w147 = state.w115 ^ state.w154;
		state.w151 = state.w6 | state.w147;
		state.w153 = state.w147 & state.w6;
		state.w153 = state.w147 ^ state.w153;
		state.w153 = state.w67 & ~state.w153;
		state.w147 = state.w154 & ~state.w26;
		state.w147 = state.w85 ^ state.w147;
		state.w103 = state.w147 ^ state.w103;
		state.w103 = state.w67 & ~state.w103;
		state.w88 = state.w154 & state.w16;
		state.w88 = state.w85 ^ state.w88;
		state.w88 = state.w6 | state.w88;
		state.w65 = state.w154 & ~state.w85;
		state.w65 = state.w130 ^ state.w65;
		state.w151 = state.w65 ^ state.w151;
		state.w151 = state.w67 & ~state.w151;
		state.w65 = state.w154 & state.w131;
		state.w88 = state.w65 ^ state.w88;
		state.w151 = state.w88 ^ state.w151;
		state.w151 = state.w9 & state.w151;
		state.w88 = state.w154 & ~state.w26;
		state.w88 = state.w130 ^ state.w88;
		state.w18 = state.w88 ^ state.w18;
		state.w103 = state.w18 ^ state.w103;
		state.w103 = state.w9 & state.w103;
		state.w18 = state.w154 & state.w131;
		state.w18 = state.w5 ^ state.w18;
		state.w4 = state.w18 ^ state.w4;
		state.w4 = state.w67 & state.w4;
		state.w18 = state.w154 & ~state.w85;
		state.w18 = state.w115 ^ state.w18;
		state.w4 = state.w18 ^ state.w4;
		state.w4 = state.w9 & ~state.w4;
		state.w16 = state.w154 & ~state.w16;
		state.w16 = state.w26 ^ state.w16;
		state.w15 = state.w16 ^ state.w15;
		state.w16 = state.w154 & state.w85;
		state.w16 = state.w19 ^ state.w16;
		state.w23 = state.w16 ^ state.w23;
		state.w23 = state.w67 & state.w23;
		state.w1 = state.w16 ^ state.w1;
		state.w2 = state.w1 ^ state.w2;
		state.w4 = state.w2 ^ state.w4;
		// w4 is XORed with w144 while w144 still holds its entry value; w144 is rewritten after
		// the w170 steps.
		state.w4 = state.w4 ^ state.w144;
		state.w2 = state.w154 & state.w131;
		state.w2 = state.w131 ^ state.w2;
		state.w2 = state.w2 & state.w6;
		state.w2 = state.w67 & ~state.w2;
		state.w2 = state.w15 ^ state.w2;
		state.w15 = state.w154 & ~state.w85;
		state.w15 = state.w85 ^ state.w15;
		state.w22 = state.w15 ^ state.w22;
		state.w22 = state.w67 & state.w22;
		state.w22 = state.w9 & ~state.w22;
		state.w22 = state.w2 ^ state.w22;
		state.w39 = state.w22 ^ state.w39;
		// w22, w2 and w15 all start as w39 & ~w136. w85 becomes w136 & ~w39 through w39 ^ (w136 |
		// w39), and w1 is w136 | w39; these pieces meet w29 later.
		state.w22 = state.w39 & ~state.w136;
		state.w2 = state.w39 & ~state.w136;
		state.w15 = state.w39 & ~state.w136;
		state.w85 = state.w136 | state.w39;
		state.w85 = state.w39 ^ state.w85;
		state.w1 = state.w136 | state.w39;
		state.w16 = state.w154 & ~state.w131;
		state.w16 = state.w115 ^ state.w16;
		state.w115 = state.w16 ^ state.w6;
		state.w23 = state.w115 ^ state.w23;
		state.w103 = state.w23 ^ state.w103;
		state.w57 = state.w103 ^ state.w57;
		// w57 and w137 are split into minterms kept for the final steps. w103 is their OR, w23
		// their AND and w115 their XOR. w19 is w137 & ~w57, w26 = w137 & ~w19 is w137 & w57, w18
		// is w57 & ~w137, and w88 = w137 | w18 is w137 | w57.
		state.w103 = state.w137 | state.w57;
		state.w23 = state.w57 & state.w137;
		state.w115 = state.w57 ^ state.w137;
		state.w19 = state.w137 & ~state.w57;
		state.w26 = state.w137 & ~state.w19;
		state.w18 = state.w57 & ~state.w137;
		state.w88 = state.w137 | state.w18;
		state.w16 = state.w6 | state.w16;
		state.w16 = state.w147 ^ state.w16;
		state.w153 = state.w16 ^ state.w153;
		state.w151 = state.w153 ^ state.w151;
		// w90 gets its new value only here, after every step above that reads its entry value.
		state.w90 = state.w151 ^ state.w90;
		state.w139 = state.w112 | state.w139;
		state.w139 = state.w43 ^ state.w139;
		state.w139 = state.w139 & ~state.w146;
		state.w92 = state.w112 | state.w92;
		state.w152 = state.w92 ^ state.w152;
		state.w152 = state.w148 | state.w152;
		state.w152 = state.w149 ^ state.w152;
		// w84 then drives the largest run of steps, paired with w80, w155, w79, w156, w44 and
		// w113. Its results are folded into w49, w167, w168, w146 and w87; w49, w146 and w87 were
		// already read with older values above.
		state.w84 = state.w152 ^ state.w84;
		state.w152 = state.w84 & ~state.w80;
		state.w149 = state.w152 & ~state.w155;
		state.w149 = state.w84 ^ state.w149;
		state.w92 = state.w79 | state.w149;
		state.w92 = state.w84 ^ state.w92;
		state.w92 = state.w156 | state.w92;
		state.w112 = state.w152 & ~state.w79;
		// w112 and w43 both take w152 & ~w79, the same value, and each then goes its own way.
		state.w43 = state.w152 & ~state.w79;
		state.w157 = state.w84 & ~state.w157;
		state.w157 = state.w158 ^ state.w157;
		state.w158 = state.w44 & state.w157;
		state.w151 = state.w84 | state.w159;
		state.w151 = state.w151 & ~state.w44;
		state.w151 = state.w157 ^ state.w151;
		state.w157 = state.w80 & ~state.w84;
		state.w153 = state.w157 & ~state.w155;
		state.w16 = state.w153 & ~state.w79;
		state.w153 = state.w79 | state.w153;
		state.w160 = state.w84 | state.w160;
		state.w160 = state.w161 ^ state.w160;
		state.w158 = state.w160 ^ state.w158;
		// w160 = w80 | w84 here and w166 = w80 ^ w84 further down give the OR and XOR of the pair
		// whose AND-NOT forms are w152 and w157; w99 = w80 & w84 completes the set.
		state.w160 = state.w80 | state.w84;
		state.w147 = state.w155 | state.w160;
		state.w130 = state.w79 | state.w160;
		state.w130 = state.w160 ^ state.w130;
		state.w65 = state.w160 & ~state.w155;
		state.w65 = state.w80 ^ state.w65;
		state.w43 = state.w65 ^ state.w43;
		state.w43 = state.w156 | state.w43;
		state.w65 = state.w160 & ~state.w155;
		state.w21 = state.w160 & ~state.w155;
		state.w141 = state.w160 & ~state.w84;
		state.w73 = state.w155 | state.w141;
		state.w73 = state.w152 ^ state.w73;
		state.w95 = state.w160 & ~state.w155;
		state.w95 = state.w79 | state.w95;
		state.w162 = state.w84 & state.w162;
		state.w162 = state.w44 & ~state.w162;
		state.w99 = state.w80 & state.w84;
		state.w24 = state.w99 & ~state.w155;
		state.w24 = state.w84 ^ state.w24;
		state.w12 = state.w79 | state.w24;
		state.w24 = state.w24 & state.w79;
		state.w24 = state.w84 ^ state.w24;
		state.w24 = state.w156 | state.w24;
		state.w102 = state.w84 & ~state.w99;
		state.w66 = state.w155 | state.w102;
		state.w66 = state.w160 ^ state.w66;
		state.w153 = state.w66 ^ state.w153;
		state.w92 = state.w153 ^ state.w92;
		state.w21 = state.w102 ^ state.w21;
		state.w76 = state.w21 ^ state.w76;
		state.w76 = state.w76 & ~state.w156;
		state.w76 = state.w130 ^ state.w76;
		state.w76 = state.w113 & ~state.w76;
		state.w16 = state.w99 ^ state.w16;
		state.w130 = state.w99 & ~state.w155;
		state.w130 = state.w157 ^ state.w130;
		state.w157 = state.w155 | state.w84;
		state.w157 = state.w160 ^ state.w157;
		state.w157 = state.w79 & ~state.w157;
		state.w157 = state.w84 ^ state.w157;
		state.w157 = state.w157 & ~state.w156;
		state.w163 = state.w163 & ~state.w84;
		state.w164 = state.w84 & state.w164;
		state.w164 = state.w165 ^ state.w164;
		state.w164 = state.w44 & state.w164;
		state.w164 = state.w166 ^ state.w164;
		state.w164 = state.w79 | state.w164;
		state.w164 = state.w158 ^ state.w164;
		// w49 is rewritten here. The (w49 & x) ^ y chains near the top used its entry value, and
		// the final steps read this one through w164, w158 and the terms built from w53.
		state.w49 = state.w164 ^ state.w49;
		state.w164 = state.w49 & ~state.w26;
		state.w164 = state.w57 ^ state.w164;
		state.w164 = state.w60 | state.w164;
		state.w158 = state.w49 & ~state.w18;
		state.w166 = state.w80 ^ state.w84;
		state.w165 = state.w166 & ~state.w155;
		state.w165 = state.w99 ^ state.w165;
		state.w12 = state.w165 ^ state.w12;
		state.w24 = state.w12 ^ state.w24;
		state.w147 = state.w166 ^ state.w147;
		state.w95 = state.w147 ^ state.w95;
		state.w43 = state.w95 ^ state.w43;
		state.w76 = state.w43 ^ state.w76;
		state.w167 = state.w76 ^ state.w167;
		// w167 is split against w27, w138 and their minterms. For example, w76 = w27 ^ (w167 &
		// w27) is w27 & ~w167, and w12 = w27 ^ (w167 & ~w27) is w27 | w167.
		state.w76 = state.w167 & state.w27;
		state.w76 = state.w27 ^ state.w76;
		state.w43 = state.w61 ^ state.w167;
		state.w95 = state.w167 & state.w27;
		state.w95 = state.w138 ^ state.w95;
		state.w147 = state.w167 & state.w52;
		state.w12 = state.w167 & ~state.w27;
		state.w12 = state.w27 ^ state.w12;
		state.w165 = state.w167 & state.w138;
		state.w165 = state.w52 ^ state.w165;
		state.w99 = state.w167 & state.w20;
		state.w99 = state.w81 ^ state.w99;
		state.w81 = state.w167 & state.w81;
		state.w81 = state.w97 ^ state.w81;
		state.w160 = state.w167 & ~state.w63;
		state.w160 = state.w52 ^ state.w160;
		state.w21 = state.w167 & ~state.w27;
		state.w21 = state.w138 ^ state.w21;
		state.w102 = state.w167 & ~state.w27;
		state.w102 = state.w20 ^ state.w102;
		state.w153 = state.w167 & state.w63;
		state.w153 = state.w63 ^ state.w153;
		state.w66 = state.w167 & ~state.w61;
		state.w66 = state.w97 ^ state.w66;
		state.w97 = state.w167 & state.w27;
		state.w97 = state.w20 ^ state.w97;
		state.w20 = state.w166 & ~state.w155;
		state.w20 = state.w152 ^ state.w20;
		state.w112 = state.w20 ^ state.w112;
		state.w112 = state.w112 & ~state.w156;
		state.w112 = state.w113 & ~state.w112;
		state.w20 = state.w79 | state.w166;
		state.w20 = state.w149 ^ state.w20;
		state.w20 = state.w20 & ~state.w156;
		state.w20 = state.w16 ^ state.w20;
		state.w20 = state.w113 & state.w20;
		state.w20 = state.w92 ^ state.w20;
		// w168 receives the w113-gated value. w146 is updated a few steps later, after its old
		// value has served as the forcing mask in the w143 steps.
		state.w168 = state.w20 ^ state.w168;
		state.w65 = state.w166 ^ state.w65;
		state.w65 = state.w79 | state.w65;
		state.w65 = state.w73 ^ state.w65;
		state.w157 = state.w65 ^ state.w157;
		state.w112 = state.w157 ^ state.w112;
		state.w146 = state.w112 ^ state.w146;
		state.w169 = state.w169 & ~state.w84;
		state.w170 = state.w84 & state.w170;
		state.w170 = state.w44 & state.w170;
		state.w171 = state.w84 & ~state.w171;
		state.w171 = state.w172 ^ state.w171;
		state.w171 = state.w44 & state.w171;
		state.w171 = state.w163 ^ state.w171;
		state.w171 = state.w79 | state.w171;
		state.w173 = state.w84 & state.w173;
		state.w173 = state.w174 ^ state.w173;
		state.w173 = state.w44 & state.w173;
		state.w173 = state.w169 ^ state.w173;
		state.w173 = state.w79 | state.w173;
		state.w173 = state.w151 ^ state.w173;
		// w87 is rewritten here, long after the middle stretch read it; no later step in this
		// method reads w87.
		state.w87 = state.w173 ^ state.w87;
		state.w173 = state.w79 | state.w84;
		state.w173 = state.w130 ^ state.w173;
		state.w173 = state.w156 | state.w173;
		state.w175 = state.w84 & ~state.w175;
		state.w175 = state.w176 ^ state.w175;
		state.w176 = state.w155 | state.w84;
		state.w176 = state.w79 | state.w176;
		state.w176 = state.w141 ^ state.w176;
		state.w173 = state.w176 ^ state.w173;
		state.w173 = state.w113 & ~state.w173;
		state.w173 = state.w24 ^ state.w173;
		// w106 is updated and combined with w39 and w136 into w173, w24, w141, w130, w151, w169,
		// w174, w163, w112, w157, w176, w22 and w15, which the w29 steps then mask with w124.
		state.w106 = state.w173 ^ state.w106;
		state.w173 = state.w39 | state.w106;
		state.w24 = state.w136 | state.w173;
		state.w173 = state.w136 | state.w173;
		state.w173 = state.w106 ^ state.w173;
		state.w176 = state.w106 ^ state.w39;
		state.w141 = state.w136 | state.w176;
		state.w130 = state.w176 & ~state.w136;
		state.w151 = state.w176 ^ state.w136;
		state.w169 = state.w39 & ~state.w106;
		state.w174 = state.w39 & ~state.w169;
		state.w174 = state.w136 | state.w174;
		state.w174 = state.w169 ^ state.w174;
		state.w22 = state.w169 ^ state.w22;
		state.w130 = state.w169 ^ state.w130;
		state.w163 = state.w106 & state.w39;
		state.w163 = state.w163 ^ state.w136;
		state.w172 = state.w106 & ~state.w39;
		state.w112 = state.w39 | state.w172;
		state.w141 = state.w112 ^ state.w141;
		state.w112 = state.w112 & ~state.w136;
		state.w112 = state.w106 ^ state.w112;
		state.w157 = state.w136 | state.w172;
		state.w157 = state.w176 ^ state.w157;
		state.w176 = state.w172 & ~state.w136;
		state.w15 = state.w172 ^ state.w15;
		state.w177 = state.w84 & ~state.w177;
		state.w177 = state.w129 ^ state.w177;
		state.w177 = state.w44 & ~state.w177;
		state.w177 = state.w175 ^ state.w177;
		state.w171 = state.w177 ^ state.w171;
		// w29 gets its new value only here; its read in the w28 group used the entry value.
		state.w29 = state.w171 ^ state.w29;
		// Terms here are built as y ^ (w124 & ~x) or y ^ (w124 & x), with x depending on w29, so
		// in bits where w124 is 0 the result is just y. With y=0110, w124=0101 and x=0011, the
		// first form gives 0110 ^ 0100 = 0010.
		state.w173 = state.w173 & ~state.w29;
		state.w173 = state.w151 ^ state.w173;
		state.w171 = state.w85 & state.w29;
		state.w171 = state.w1 ^ state.w171;
		state.w171 = state.w124 & ~state.w171;
		state.w112 = state.w29 | state.w112;
		state.w2 = state.w29 & ~state.w2;
		state.w2 = state.w141 ^ state.w2;
		state.w85 = state.w85 & state.w29;
		state.w85 = state.w24 ^ state.w85;
		state.w171 = state.w85 ^ state.w171;
		state.w85 = state.w169 & ~state.w29;
		state.w85 = state.w169 ^ state.w85;
		state.w85 = state.w124 & ~state.w85;
		state.w85 = state.w2 ^ state.w85;
		state.w157 = state.w29 & ~state.w157;
		state.w157 = state.w151 ^ state.w157;
		state.w1 = state.w29 & ~state.w1;
		state.w1 = state.w130 ^ state.w1;
		state.w1 = state.w124 & ~state.w1;
		state.w1 = state.w112 ^ state.w1;
		state.w169 = state.w29 & ~state.w169;
		state.w169 = state.w106 ^ state.w169;
		state.w169 = state.w124 & ~state.w169;
		state.w169 = state.w173 ^ state.w169;
		state.w174 = state.w174 ^ state.w29;
		state.w173 = state.w29 & ~state.w163;
		state.w173 = state.w106 ^ state.w173;
		state.w173 = state.w173 & state.w124;
		state.w173 = state.w174 ^ state.w173;
		state.w163 = state.w29 | state.w163;
		state.w163 = state.w151 ^ state.w163;
		state.w163 = state.w124 & ~state.w163;
		state.w151 = state.w39 | state.w29;
		state.w15 = state.w15 & state.w29;
		state.w15 = state.w22 ^ state.w15;
		state.w15 = state.w124 & ~state.w15;
		state.w15 = state.w157 ^ state.w15;
		state.w157 = state.w29 & ~state.w39;
		state.w176 = state.w176 & state.w29;
		state.w176 = state.w39 ^ state.w176;
		state.w163 = state.w176 ^ state.w163;
		state.w176 = state.w29 & ~state.w39;
		state.w178 = state.w84 & state.w178;
		state.w178 = state.w179 ^ state.w178;
		state.w170 = state.w178 ^ state.w170;
		state.w170 = state.w170 & ~state.w79;
		state.w161 = state.w84 & ~state.w161;
		state.w161 = state.w180 ^ state.w161;
		state.w162 = state.w161 ^ state.w162;
		state.w170 = state.w162 ^ state.w170;
		state.w170 = state.w170 ^ state.w143;
		// w144 is rewritten only now, after every read of its entry value; w181 is then built from
		// it through w140, w139 and w14.
		state.w144 = state.w143 & ~state.w144;
		state.w144 = state.w142 ^ state.w144;
		state.w140 = state.w144 ^ state.w140;
		state.w139 = state.w140 ^ state.w139;
		state.w14 = state.w139 ^ state.w14;
		state.w181 = state.w14 ^ state.w181;
		// w181 and w122 are split the same way w122 and w80 were, masked by w7 and w42, and w113
		// clears or forces bits before the results reach w104, w182 and w53.
		state.w14 = state.w122 & ~state.w181;
		state.w139 = state.w80 & state.w14;
		state.w140 = state.w181 & state.w122;
		state.w142 = state.w80 & state.w140;
		state.w142 = state.w14 ^ state.w142;
		state.w142 = state.w7 | state.w142;
		state.w14 = state.w122 | state.w181;
		state.w14 = state.w80 & ~state.w14;
		state.w14 = state.w14 & state.w7;
		state.w14 = state.w100 ^ state.w14;
		state.w100 = state.w181 & ~state.w122;
		state.w143 = state.w80 & state.w100;
		state.w143 = state.w100 ^ state.w143;
		state.w143 = state.w143 & state.w7;
		state.w139 = state.w100 ^ state.w139;
		state.w162 = state.w7 | state.w139;
		state.w139 = state.w139 & state.w7;
		state.w100 = state.w122 | state.w100;
		state.w161 = state.w80 & state.w100;
		state.w161 = state.w140 ^ state.w161;
		state.w139 = state.w161 ^ state.w139;
		state.w100 = state.w100 ^ state.w80;
		state.w100 = state.w7 & state.w100;
		state.w100 = state.w75 ^ state.w100;
		state.w100 = state.w42 & ~state.w100;
		state.w75 = state.w181 & ~state.w7;
		state.w75 = state.w120 ^ state.w75;
		state.w75 = state.w42 & ~state.w75;
		state.w75 = state.w139 ^ state.w75;
		state.w75 = state.w75 & ~state.w113;
		state.w139 = state.w181 ^ state.w122;
		state.w59 = state.w139 ^ state.w59;
		state.w59 = state.w42 & state.w59;
		state.w59 = state.w14 ^ state.w59;
		state.w14 = state.w80 & ~state.w139;
		state.w14 = state.w122 ^ state.w14;
		state.w120 = state.w7 | state.w14;
		state.w14 = state.w7 | state.w14;
		state.w161 = state.w80 & ~state.w139;
		state.w161 = state.w181 ^ state.w161;
		state.w14 = state.w161 ^ state.w14;
		state.w14 = state.w42 & ~state.w14;
		state.w14 = state.w162 ^ state.w14;
		state.w14 = state.w14 & ~state.w113;
		state.w162 = state.w80 & ~state.w139;
		state.w162 = state.w7 | state.w162;
		state.w140 = state.w80 & ~state.w181;
		state.w140 = state.w139 ^ state.w140;
		state.w140 = state.w140 ^ state.w7;
		state.w62 = state.w181 ^ state.w62;
		state.w142 = state.w62 ^ state.w142;
		state.w83 = state.w142 ^ state.w83;
		state.w14 = state.w83 ^ state.w14;
		state.w104 = state.w14 ^ state.w104;
		// This reads w104 just after its update and clears w95 wherever w104 is set.
		state.w95 = state.w95 & ~state.w104;
		state.w14 = state.w42 & state.w62;
		state.w14 = state.w140 ^ state.w14;
		state.w75 = state.w14 ^ state.w75;
		// w33 is updated and split with w29 and w39 into minterms such as w140 = w33 & ~w29 and
		// w112 = w29 & ~w33; w130 = w29 & ~w112 then equals w29 & w33.
		state.w33 = state.w75 ^ state.w33;
		state.w75 = state.w33 ^ state.w29;
		state.w14 = state.w39 | state.w33;
		state.w14 = state.w75 ^ state.w14;
		state.w140 = state.w33 & ~state.w29;
		state.w83 = state.w140 & ~state.w39;
		state.w142 = state.w140 & ~state.w39;
		state.w180 = state.w29 | state.w140;
		state.w178 = state.w180 & ~state.w39;
		state.w179 = state.w180 & ~state.w39;
		state.w179 = state.w29 ^ state.w179;
		state.w176 = state.w140 ^ state.w176;
		state.w22 = state.w140 & ~state.w39;
		state.w22 = state.w29 ^ state.w22;
		state.w174 = state.w33 | state.w29;
		state.w151 = state.w174 ^ state.w151;
		state.w174 = state.w33 & ~state.w39;
		state.w112 = state.w29 & ~state.w33;
		state.w142 = state.w112 ^ state.w142;
		state.w130 = state.w29 & ~state.w112;
		state.w178 = state.w130 ^ state.w178;
		state.w2 = state.w39 | state.w130;
		state.w2 = state.w112 ^ state.w2;
		state.w24 = state.w112 & ~state.w39;
		state.w24 = state.w180 ^ state.w24;
		state.w180 = state.w112 ^ state.w39;
		state.w141 = state.w33 & ~state.w39;
		state.w141 = state.w33 ^ state.w141;
		state.w177 = state.w33 & state.w29;
		state.w177 = state.w177 & ~state.w39;
		state.w177 = state.w130 ^ state.w177;
		state.w120 = state.w62 ^ state.w120;
		state.w120 = state.w42 & state.w120;
		state.w162 = state.w62 ^ state.w162;
		state.w120 = state.w162 ^ state.w120;
		state.w120 = state.w120 | state.w113;
		state.w120 = state.w59 ^ state.w120;
		state.w182 = state.w120 ^ state.w182;
		state.w120 = state.w80 & state.w181;
		state.w120 = state.w139 ^ state.w120;
		state.w139 = state.w7 & state.w120;
		state.w139 = state.w62 ^ state.w139;
		state.w100 = state.w139 ^ state.w100;
		state.w120 = state.w7 & ~state.w120;
		state.w120 = state.w161 ^ state.w120;
		state.w120 = state.w42 & state.w120;
		state.w120 = state.w143 ^ state.w120;
		state.w120 = state.w113 | state.w120;
		state.w120 = state.w100 ^ state.w120;
		// w53 is the last word of the chain. The final steps combine it with w137 and the w57/w137
		// minterms, gate by the rewritten w49, and mask with the new w60.
		state.w53 = state.w120 ^ state.w53;
		state.w120 = state.w53 & state.w137;
		state.w120 = state.w137 ^ state.w120;
		state.w120 = state.w49 & ~state.w120;
		state.w100 = state.w53 & state.w18;
		state.w100 = state.w137 ^ state.w100;
		// w143 and w100 get the same value, w49 & ~w100; the second write replaces w100 after w143
		// has read it.
		state.w143 = state.w49 & ~state.w100;
		state.w100 = state.w49 & ~state.w100;
		state.w161 = state.w137 ^ state.w53;
		state.w161 = state.w49 & ~state.w161;
		state.w139 = state.w53 & state.w115;
		state.w139 = state.w115 ^ state.w139;
		state.w62 = state.w49 & ~state.w53;
		state.w59 = state.w53 & state.w137;
		state.w59 = state.w26 ^ state.w59;
		state.w59 = state.w49 & ~state.w59;
		state.w162 = state.w53 & ~state.w18;
		state.w162 = state.w19 ^ state.w162;
		state.w62 = state.w162 ^ state.w62;
		state.w120 = state.w162 ^ state.w120;
		state.w120 = state.w120 & ~state.w60;
		state.w162 = state.w53 & ~state.w137;
		state.w162 = state.w19 ^ state.w162;
		state.w162 = state.w49 & state.w162;
		state.w130 = state.w53 & state.w19;
		state.w130 = state.w19 ^ state.w130;
		state.w175 = state.w53 & ~state.w19;
		state.w175 = state.w57 ^ state.w175;
		state.w161 = state.w175 ^ state.w161;
		state.w161 = state.w161 & ~state.w60;
		// w103 still holds w137 | w57 from the minterm split. This chain clears it by w53 and then
		// by w49, forces it with w60, and XORs in w62.
		state.w103 = state.w53 & ~state.w103;
		state.w103 = state.w103 & ~state.w49;
		state.w103 = state.w60 | state.w103;
		state.w103 = state.w62 ^ state.w103;
		state.w62 = state.w53 & state.w57;
		state.w62 = state.w26 ^ state.w62;
		state.w62 = state.w49 & ~state.w62;
		state.w175 = state.w53 & state.w137;
		state.w175 = state.w49 & ~state.w175;
		state.w175 = state.w139 ^ state.w175;
		state.w175 = state.w175 & ~state.w60;
		state.w172 = state.w53 & ~state.w19;
		state.w172 = state.w137 ^ state.w172;
		// w164 was already set from w49, w26, w57 and the new w60. The last step adds w172 ^ w158,
		// and the method returns with every word at its last assigned value.
		state.w158 = state.w172 ^ state.w158;
		state.w164 = state.w158 ^ state.w164;
	}

}

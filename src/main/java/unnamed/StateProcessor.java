/*
 * Runs a fixed, straight-line network of bitwise AND, AND-NOT, OR, XOR and NOT steps over the
 * numbered words of one BitsliceState, and updates that state in place. The constructor binds one
 * state object. Each permute call then reads and rewrites its fields in a single fixed order,
 * with no loops or branches, so the outcome depends only on the word values present when the call
 * starts. Many words serve in turn as scratch temporaries and as XOR accumulators, so the order of
 * statements is part of the meaning: moving or dropping a step changes what later steps read. Only
 * bitwise operators are used, so every bit position of the words is computed independently of the
 * others.
 */
package unnamed;

/**
 * The state field is assigned only in the constructor, so every call mutates the same object that
 * was passed in. Any other holder of that object sees the changes.
 */
final class StateProcessor implements Permutation {

	private BitsliceState state;

	/**
	 * Stores the reference as given, without a check. A null state makes the first field read in
	 * permute throw NullPointerException rather than failing here.
	 */
	StateProcessor(BitsliceState state) {
		this.state = state;
	}

	/**
	 * Callers read results back from the state fields. Several words are XOR-accumulated rather
	 * than overwritten (w144 absorbs w177, for example). A second call on the same state therefore
	 * starts from the first call's results and in general yields different values, so calls are
	 * not idempotent. Each step reads words written by earlier steps, so one state must not be
	 * processed by overlapping calls.
	 */
	@Override
	public final void permute(byte[] input, byte[] output){
		// Fixed boolean circuit over the shared state words; the byte arrays are not read or written.
		this.state.w1 = this.state.w26 & this.state.w66;
		this.state.w1 = this.state.w139 ^ this.state.w1;
		this.state.w1 = this.state.w1 | this.state.w42;
		this.state.w1 = this.state.w1 & ~this.state.w124;
		// w26 & ~w4 is XORed with w50 and folded into the accumulator w144. w1 is then XORed with
		// that accumulated w144, so both must be complete before this combination.
		this.state.w177 = this.state.w26 & ~this.state.w4;
		this.state.w177 = this.state.w50 ^ this.state.w177;
		this.state.w144 = this.state.w177 ^ this.state.w144;
		this.state.w1 = this.state.w144 ^ this.state.w1;
		// w26 & ~w181 reads the incoming w181 before overwriting it. The result is XORed with w184
		// and folded into w138, and that sum is XORed into w174. After this, w138 is free and is
		// reused as scratch.
		this.state.w181 = this.state.w26 & ~this.state.w181;
		this.state.w181 = this.state.w184 ^ this.state.w181;
		this.state.w138 = this.state.w181 ^ this.state.w138;
		this.state.w174 = this.state.w138 ^ this.state.w174;
		// Recomputes w26 & ~w4 rather than reusing w177, because w177 has already been mixed with
		// w50. Neither w26 nor w4 has changed since, so both computations give the same value.
		this.state.w138 = this.state.w26 & ~this.state.w4;
		this.state.w138 = this.state.w66 ^ this.state.w138;
		this.state.w100 = this.state.w138 ^ this.state.w100;
		this.state.w148 = this.state.w100 ^ this.state.w148;
		// w26 & ~w50 passes into w44, and w44 into w64, as two chained XOR accumulations. w44 and
		// w100 are reused as scratch afterwards.
		this.state.w100 = this.state.w26 & ~this.state.w50;
		this.state.w44 = this.state.w100 ^ this.state.w44;
		this.state.w64 = this.state.w44 ^ this.state.w64;
		// This is the last read of the incoming w139 apart from the first w1 step. w168 absorbs
		// (w26 & w139) ^ w180, and w139 is then narrowed by w42 and mixed with w71.
		this.state.w139 = this.state.w26 & this.state.w139;
		this.state.w139 = this.state.w180 ^ this.state.w139;
		this.state.w168 = this.state.w139 ^ this.state.w168;
		this.state.w139 = this.state.w42 & this.state.w139;
		this.state.w139 = this.state.w71 ^ this.state.w139;
		// Each step reuses the running w186: w42 & ~(w186 ^ w26), then XOR w127, OR w124, XOR
		// w168. Wherever w124 is set, the OR makes the intermediate 1, so w186 becomes the
		// complement of w168 in those bit positions.
		this.state.w186 = this.state.w186 ^ this.state.w26;
		this.state.w186 = this.state.w42 & ~this.state.w186;
		this.state.w186 = this.state.w127 ^ this.state.w186;
		this.state.w186 = this.state.w124 | this.state.w186;
		this.state.w186 = this.state.w168 ^ this.state.w186;
		// A chain of four XOR accumulations. w5 ends as the XOR of its old value with the incoming
		// w122, w128, w101 and w82. The updated w5 then acts as the main selector of the group
		// that follows.
		this.state.w128 = this.state.w122 ^ this.state.w128;
		this.state.w101 = this.state.w128 ^ this.state.w101;
		this.state.w82 = this.state.w101 ^ this.state.w82;
		this.state.w5 = this.state.w82 ^ this.state.w5;
		// From here w82, w101, w128 and w122 are overwritten as scratch, so their incoming values
		// are gone. w82 becomes w5 ^ ((w21 | w5) & ~w37). With w5=1, w21=0, w37=0 this gives 1 ^ 1
		// = 0. With w5=0, w21=1, w37=0 it gives 1.
		this.state.w82 = this.state.w21 | this.state.w5;
		this.state.w101 = this.state.w37 | this.state.w82;
		this.state.w128 = this.state.w82 & ~this.state.w21;
		this.state.w82 = this.state.w82 & ~this.state.w37;
		this.state.w82 = this.state.w5 ^ this.state.w82;
		// w122 = w5 & w21 is the shared base for w168, w128, w127, w71 and w180 in the next
		// several steps.
		this.state.w122 = this.state.w5 & this.state.w21;
		this.state.w168 = this.state.w37 | this.state.w122;
		this.state.w168 = this.state.w128 ^ this.state.w168;
		this.state.w165 = this.state.w168 ^ this.state.w165;
		// (w37 | w122) ^ w122 equals w37 & ~w122. Where w122 is 1, both sides of the XOR are 1 and
		// cancel. Elsewhere the OR passes w37 through.
		this.state.w128 = this.state.w37 | this.state.w122;
		this.state.w128 = this.state.w122 ^ this.state.w128;
		this.state.w127 = this.state.w122 & ~this.state.w37;
		this.state.w71 = this.state.w37 | this.state.w122;
		this.state.w71 = this.state.w29 & this.state.w71;
		// (w122 & ~w37) ^ w122 leaves w122 & w37, so w180 ends as w29 & ~(w122 & w37).
		this.state.w180 = this.state.w122 & ~this.state.w37;
		this.state.w180 = this.state.w122 ^ this.state.w180;
		this.state.w180 = this.state.w29 & ~this.state.w180;
		// Every term that needs w5 & w21 has been computed above. Only now is w122 reloaded with
		// w154 & ~w5. Moving this assignment earlier would change w127, w71 and w180.
		this.state.w122 = this.state.w154 & ~this.state.w5;
		this.state.w49 = this.state.w122 ^ this.state.w49;
		this.state.w49 = this.state.w121 | this.state.w49;
		// (w33 & ~w122) ^ w122 equals w33 | w122. The result is then cleared wherever w121 is set.
		this.state.w44 = this.state.w33 & ~this.state.w122;
		this.state.w44 = this.state.w122 ^ this.state.w44;
		this.state.w44 = this.state.w44 & ~this.state.w121;
		// w100 is set twice to w33 & ~w122 because the XOR with w5 consumes the first copy. w33
		// and w122 do not change in between.
		this.state.w100 = this.state.w33 & ~this.state.w122;
		this.state.w100 = this.state.w5 ^ this.state.w100;
		this.state.w49 = this.state.w100 ^ this.state.w49;
		this.state.w100 = this.state.w33 & ~this.state.w122;
		// w181 takes (w5 | w122) ^ w33 before w138 is narrowed to w33 & (w5 | w122). w138 is then
		// XORed with w122 and masked by ~w121 into w184.
		this.state.w138 = this.state.w5 | this.state.w122;
		this.state.w66 = this.state.w138 & ~this.state.w121;
		this.state.w28 = this.state.w138 ^ this.state.w28;
		this.state.w181 = this.state.w138 ^ this.state.w33;
		this.state.w138 = this.state.w33 & this.state.w138;
		this.state.w138 = this.state.w122 ^ this.state.w138;
		this.state.w184 = this.state.w138 & ~this.state.w121;
		// w144 reloads as w33 & ~w5. Its earlier accumulated value was last read when w1 was
		// formed.
		this.state.w144 = this.state.w33 & ~this.state.w5;
		this.state.w177 = this.state.w121 | this.state.w144;
		this.state.w177 = this.state.w181 ^ this.state.w177;
		this.state.w177 = this.state.w51 | this.state.w177;
		// w181 = w5 ^ w21 is read by several masked terms below: AND-NOT with w37 and with w29,
		// and XOR into w101 and w127. It keeps this value until a much later reassignment.
		this.state.w181 = this.state.w5 ^ this.state.w21;
		this.state.w52 = this.state.w181 & ~this.state.w37;
		this.state.w52 = this.state.w5 ^ this.state.w52;
		this.state.w166 = this.state.w29 & ~this.state.w181;
		this.state.w166 = this.state.w82 ^ this.state.w166;
		// w84 gates the second half of each result: w166 and w52 are masked by ~w84's complement
		// form (w84 & ~x), while w82 and w128 are ANDed with w84. All of these gates must run
		// before w84 itself absorbs w6 further down.
		this.state.w166 = this.state.w84 & ~this.state.w166;
		this.state.w101 = this.state.w181 ^ this.state.w101;
		this.state.w101 = this.state.w29 & ~this.state.w101;
		this.state.w101 = this.state.w52 ^ this.state.w101;
		this.state.w52 = this.state.w181 & ~this.state.w37;
		this.state.w52 = this.state.w21 ^ this.state.w52;
		this.state.w82 = this.state.w29 & ~this.state.w52;
		this.state.w82 = this.state.w5 ^ this.state.w82;
		this.state.w82 = this.state.w84 & this.state.w82;
		// w165 was accumulated earlier from w168. This is its only read before it is reassigned,
		// and w82 here is the XOR of that value with the w84-gated term.
		this.state.w82 = this.state.w165 ^ this.state.w82;
		this.state.w52 = this.state.w29 & ~this.state.w52;
		this.state.w52 = this.state.w128 ^ this.state.w52;
		this.state.w52 = this.state.w84 & ~this.state.w52;
		this.state.w128 = this.state.w29 & ~this.state.w181;
		this.state.w128 = this.state.w168 ^ this.state.w128;
		this.state.w128 = this.state.w84 & this.state.w128;
		this.state.w128 = this.state.w101 ^ this.state.w128;
		// w101 and w128 split the same value by w121. w101 gets it ORed with w121, and w128 keeps
		// only the bits where w121 is set. The two then reach different accumulators: w34 through
		// w101, and w149 through w128.
		this.state.w101 = this.state.w121 | this.state.w128;
		this.state.w128 = this.state.w128 & this.state.w121;
		this.state.w127 = this.state.w181 ^ this.state.w127;
		this.state.w180 = this.state.w127 ^ this.state.w180;
		this.state.w166 = this.state.w180 ^ this.state.w166;
		// The same split by w121 is applied to w166. The OR form passes through w180 into w108,
		// and the AND form into w164. w180 is then reused for w93 ^ w108, which reads the freshly
		// updated w108.
		this.state.w180 = this.state.w121 | this.state.w166;
		this.state.w180 = this.state.w82 ^ this.state.w180;
		this.state.w108 = this.state.w180 ^ this.state.w108;
		this.state.w180 = this.state.w93 ^ this.state.w108;
		this.state.w166 = this.state.w121 & this.state.w166;
		this.state.w166 = this.state.w82 ^ this.state.w166;
		this.state.w164 = this.state.w166 ^ this.state.w164;
		// w164 drives a series of selections. w119, w6, w58 and w83 each combine w164 or its
		// complement with their own old value. w38 pairs with w164 in several AND and AND-NOT
		// forms. w119 and w131 are overwritten right after they are folded into w41.
		this.state.w119 = this.state.w164 & this.state.w119;
		this.state.w119 = this.state.w131 ^ this.state.w119;
		this.state.w41 = this.state.w119 ^ this.state.w41;
		this.state.w119 = this.state.w164 ^ this.state.w38;
		this.state.w131 = this.state.w38 & this.state.w164;
		// w164 & ~w6 reads the incoming w6. The result goes through w173 into w84, and only then
		// are w6 and w173 both rebuilt as w38 & ~w164.
		this.state.w6 = this.state.w164 & ~this.state.w6;
		this.state.w6 = this.state.w173 ^ this.state.w6;
		this.state.w84 = this.state.w6 ^ this.state.w84;
		this.state.w6 = this.state.w38 & ~this.state.w164;
		this.state.w173 = this.state.w38 & ~this.state.w164;
		this.state.w58 = this.state.w164 & ~this.state.w58;
		this.state.w58 = this.state.w172 ^ this.state.w58;
		this.state.w31 = this.state.w58 ^ this.state.w31;
		this.state.w58 = this.state.w38 & this.state.w164;
		// w83 clears its bits where w164 is set, then XORs w172 and w154. w172 is read here before
		// it is reassigned to a w7/w37 combination further down.
		this.state.w83 = this.state.w83 & ~this.state.w164;
		this.state.w83 = this.state.w172 ^ this.state.w83;
		this.state.w83 = this.state.w83 ^ this.state.w154;
		// w71, w52 and w101 chain by XOR into w34. The updated w34 then gates w148, w174, w64 and
		// w139.
		this.state.w71 = this.state.w127 ^ this.state.w71;
		this.state.w52 = this.state.w71 ^ this.state.w52;
		this.state.w101 = this.state.w52 ^ this.state.w101;
		this.state.w34 = this.state.w101 ^ this.state.w34;
		// This pattern is used repeatedly from here: x = w34 & x (or w34 & ~x), then XOR with a
		// partner, then XOR into an accumulator. For w148, w34=0 zeroes the masked term, so in
		// that bit w161 absorbs w68 alone.
		this.state.w148 = this.state.w34 & this.state.w148;
		this.state.w148 = this.state.w68 ^ this.state.w148;
		this.state.w161 = this.state.w148 ^ this.state.w161;
		this.state.w174 = this.state.w34 & this.state.w174;
		this.state.w174 = this.state.w186 ^ this.state.w174;
		this.state.w7 = this.state.w174 ^ this.state.w7;
		this.state.w64 = this.state.w34 & ~this.state.w64;
		this.state.w64 = this.state.w74 ^ this.state.w64;
		this.state.w47 = this.state.w64 ^ this.state.w47;
		// Four words receive the identical value w47 & w31. Each copy later changes along a
		// different path (XOR with w155, w167, w100 and w39 respectively), so they are not
		// interchangeable after this point.
		this.state.w64 = this.state.w47 & this.state.w31;
		this.state.w74 = this.state.w47 & this.state.w31;
		this.state.w174 = this.state.w47 & this.state.w31;
		this.state.w186 = this.state.w47 & this.state.w31;
		// w21 absorbs w1 ^ (w34 & ~w139). w1 must still hold the value built at the start of the
		// method, because w1 is reassigned in the w26/w135 block below.
		this.state.w139 = this.state.w34 & ~this.state.w139;
		this.state.w139 = this.state.w1 ^ this.state.w139;
		this.state.w21 = this.state.w139 ^ this.state.w21;
		// w84 | w21 reads the just-updated w21. It stays in w139 until w5 & w21 is XORed into it
		// much later.
		this.state.w139 = this.state.w84 | this.state.w21;
		this.state.w128 = this.state.w52 ^ this.state.w128;
		// w149 accumulates w52 ^ w128 and then acts as the selector for a long block. Each
		// following word is masked by w149 or ~w149, XORed with a partner, and usually ORed or
		// AND-NOTed with w2.
		this.state.w149 = this.state.w128 ^ this.state.w149;
		this.state.w114 = this.state.w114 & this.state.w149;
		this.state.w114 = this.state.w171 ^ this.state.w114;
		this.state.w60 = this.state.w60 & this.state.w149;
		this.state.w60 = this.state.w97 ^ this.state.w60;
		// w2 decides the shape: x & ~w2 keeps x only where w2 is 0, and x | w2 forces 1 where w2
		// is 1. For w60 with w149=1, w60=1, w97=0, w2=0 the steps give 1, 1, 1, so the final XOR
		// leaves the complement of w114 in that bit.
		this.state.w60 = this.state.w60 & ~this.state.w2;
		this.state.w60 = this.state.w114 ^ this.state.w60;
		this.state.w114 = this.state.w149 & ~this.state.w81;
		this.state.w114 = this.state.w175 ^ this.state.w114;
		this.state.w114 = this.state.w114 | this.state.w2;
		// w175 reads w142 and w19 before both are reassigned. w19 is XORed with w149 only further
		// down, after w175 and w56 have used its old value.
		this.state.w175 = this.state.w149 & ~this.state.w142;
		this.state.w175 = this.state.w19 ^ this.state.w175;
		this.state.w175 = this.state.w175 | this.state.w2;
		this.state.w94 = this.state.w149 & ~this.state.w94;
		this.state.w94 = this.state.w142 ^ this.state.w94;
		this.state.w94 = this.state.w2 & this.state.w94;
		this.state.w56 = this.state.w56 & this.state.w149;
		this.state.w56 = this.state.w40 ^ this.state.w56;
		// w171 becomes (w149 | w171) ^ w81 and is XORed into both w114 and w94, so those two share
		// a common term. w81 is read here before it is reloaded in the w26/w10 block.
		this.state.w171 = this.state.w149 | this.state.w171;
		this.state.w171 = this.state.w81 ^ this.state.w171;
		this.state.w114 = this.state.w171 ^ this.state.w114;
		this.state.w94 = this.state.w171 ^ this.state.w94;
		// w102 is XORed with w149 in place and merged into w175. It is reloaded later from w123
		// and w171.
		this.state.w102 = this.state.w102 ^ this.state.w149;
		this.state.w175 = this.state.w102 ^ this.state.w175;
		this.state.w167 = this.state.w149 & this.state.w167;
		this.state.w167 = this.state.w97 ^ this.state.w167;
		this.state.w167 = this.state.w167 | this.state.w2;
		this.state.w167 = this.state.w56 ^ this.state.w167;
		this.state.w56 = this.state.w19 & ~this.state.w149;
		this.state.w56 = this.state.w2 | this.state.w56;
		// w149 & ~w97 reads the old w97 after w60 and w167 have used it, then mixes in w95. w97 is
		// reloaded next from w24 and w72.
		this.state.w97 = this.state.w149 & ~this.state.w97;
		this.state.w97 = this.state.w95 ^ this.state.w97;
		this.state.w56 = this.state.w97 ^ this.state.w56;
		this.state.w97 = this.state.w149 & ~this.state.w24;
		this.state.w97 = this.state.w72 ^ this.state.w97;
		this.state.w97 = this.state.w97 & ~this.state.w2;
		this.state.w19 = this.state.w19 ^ this.state.w149;
		this.state.w97 = this.state.w19 ^ this.state.w97;
		this.state.w136 = this.state.w149 & ~this.state.w136;
		this.state.w136 = this.state.w158 ^ this.state.w136;
		this.state.w136 = this.state.w2 | this.state.w136;
		this.state.w183 = this.state.w149 & this.state.w183;
		this.state.w183 = this.state.w185 ^ this.state.w183;
		this.state.w136 = this.state.w183 ^ this.state.w136;
		// Two words get w33 & ~w5. w183 is later XORed with w91, while w185 immediately gains w122
		// and a w121 mask. w122 still holds w154 & ~w5 here.
		this.state.w183 = this.state.w33 & ~this.state.w5;
		this.state.w185 = this.state.w33 & ~this.state.w5;
		this.state.w185 = this.state.w122 ^ this.state.w185;
		this.state.w185 = this.state.w185 & ~this.state.w121;
		// w158 = w154 | w5 feeds three copies of w33 & ~w158, which go to w19, w72 and w122. (w33
		// & ~w158) ^ w158 equals w33 | w158, so w122 ends as w33 | w154 | w5.
		this.state.w158 = this.state.w154 | this.state.w5;
		this.state.w19 = this.state.w33 & ~this.state.w158;
		this.state.w72 = this.state.w33 & ~this.state.w158;
		this.state.w72 = this.state.w122 ^ this.state.w72;
		this.state.w122 = this.state.w33 & ~this.state.w158;
		this.state.w122 = this.state.w158 ^ this.state.w122;
		// w158 is rebuilt as w154 & w5 once the OR form has been consumed. w95 = w5 & ~w154
		// completes the split of w5 by w154.
		this.state.w158 = this.state.w154 & this.state.w5;
		this.state.w95 = this.state.w5 & ~this.state.w154;
		this.state.w185 = this.state.w95 ^ this.state.w185;
		this.state.w185 = this.state.w51 | this.state.w185;
		this.state.w185 = this.state.w49 ^ this.state.w185;
		// (w33 & ~w95) ^ w95 equals w33 | w95. After the w121 AND-NOT and the XOR with w144 (w33 &
		// ~w5 at this point), the OR with w51 forces 1 wherever w51 is set.
		this.state.w49 = this.state.w33 & ~this.state.w95;
		this.state.w49 = this.state.w95 ^ this.state.w49;
		this.state.w49 = this.state.w121 & ~this.state.w49;
		this.state.w49 = this.state.w144 ^ this.state.w49;
		this.state.w49 = this.state.w51 | this.state.w49;
		// w5 & ~w95 simplifies to w5 & w154, the same value as w158, because w95 has already
		// removed the w154 bits from w5.
		this.state.w144 = this.state.w5 & ~this.state.w95;
		this.state.w102 = this.state.w121 | this.state.w144;
		this.state.w91 = this.state.w144 ^ this.state.w91;
		this.state.w177 = this.state.w91 ^ this.state.w177;
		// (w33 & w95) ^ w95 equals w95 & ~w33. Three words derive from this w91: w171 through AND
		// with w121, w66 through XOR, and w144 through OR with w121.
		this.state.w91 = this.state.w33 & this.state.w95;
		this.state.w91 = this.state.w95 ^ this.state.w91;
		this.state.w171 = this.state.w91 & this.state.w121;
		this.state.w171 = this.state.w144 ^ this.state.w171;
		this.state.w171 = this.state.w51 | this.state.w171;
		this.state.w66 = this.state.w91 ^ this.state.w66;
		this.state.w66 = this.state.w51 | this.state.w66;
		this.state.w144 = this.state.w121 | this.state.w91;
		this.state.w144 = this.state.w138 ^ this.state.w144;
		this.state.w171 = this.state.w144 ^ this.state.w171;
		this.state.w102 = this.state.w91 ^ this.state.w102;
		this.state.w102 = this.state.w102 & ~this.state.w51;
		// w91 is reloaded as w154 ^ w5 once its previous value has been consumed. w19, w183, w44
		// and w166 read this value much later, after w154 and w5 have themselves changed.
		this.state.w91 = this.state.w154 ^ this.state.w5;
		this.state.w100 = this.state.w91 ^ this.state.w100;
		this.state.w100 = this.state.w100 & ~this.state.w121;
		this.state.w100 = this.state.w122 ^ this.state.w100;
		this.state.w102 = this.state.w100 ^ this.state.w102;
		// w102 is masked by ~w123 and XORed with w171 before accumulating into w135. w135 is then
		// the selector for the next block together with w26 and w10.
		this.state.w102 = this.state.w123 & ~this.state.w102;
		this.state.w102 = this.state.w171 ^ this.state.w102;
		this.state.w135 = this.state.w102 ^ this.state.w135;
		// This block is driven by w26, w10, w135 and w34, with w105 used as an OR forcer or an
		// AND-NOT mask. w171 = w10 ^ w135 and w144 = w10 & ~w135 are shared inputs that are read
		// several times before being overwritten.
		this.state.w102 = this.state.w26 & this.state.w135;
		this.state.w102 = this.state.w102 & ~this.state.w34;
		this.state.w102 = this.state.w105 | this.state.w102;
		this.state.w171 = this.state.w10 ^ this.state.w135;
		this.state.w100 = this.state.w26 & this.state.w171;
		this.state.w122 = this.state.w171 ^ this.state.w26;
		this.state.w144 = this.state.w10 & ~this.state.w135;
		this.state.w138 = this.state.w26 & this.state.w144;
		// w138 becomes (w26 & w10 & ~w135) ^ w10. That is w10 with bits cleared where w26 is 1 and
		// w135 is 0.
		this.state.w138 = this.state.w10 ^ this.state.w138;
		this.state.w81 = this.state.w138 | this.state.w34;
		this.state.w81 = this.state.w10 ^ this.state.w81;
		this.state.w81 = this.state.w105 | this.state.w81;
		// w142 recomputes w26 & w144, the first term of w138, because w138 has already been XORed
		// with w10.
		this.state.w142 = this.state.w26 & this.state.w144;
		this.state.w128 = this.state.w34 & ~this.state.w142;
		this.state.w128 = this.state.w10 ^ this.state.w128;
		this.state.w52 = this.state.w34 & ~this.state.w142;
		this.state.w52 = this.state.w171 ^ this.state.w52;
		this.state.w142 = this.state.w34 & this.state.w142;
		this.state.w142 = this.state.w26 ^ this.state.w142;
		this.state.w142 = this.state.w142 & ~this.state.w105;
		this.state.w142 = this.state.w52 ^ this.state.w142;
		this.state.w52 = this.state.w26 & ~this.state.w144;
		this.state.w52 = this.state.w135 ^ this.state.w52;
		// (w26 & ~w135) ^ w135 equals w26 | w135. This value is masked by ~w34 and XORed with w26
		// for w148, and masked by ~w34 alone for w1.
		this.state.w1 = this.state.w26 & ~this.state.w135;
		this.state.w1 = this.state.w135 ^ this.state.w1;
		this.state.w148 = this.state.w1 & ~this.state.w34;
		this.state.w148 = this.state.w26 ^ this.state.w148;
		this.state.w148 = this.state.w105 | this.state.w148;
		this.state.w1 = this.state.w1 & ~this.state.w34;
		// w37 absorbs (w135 & ~w175) ^ w94 and then pairs with w7. w175 holds their XOR, w94 their
		// AND and w71 their OR. w37 & ~(w7 & w37) equals w37 & ~w7, the same as w101. (w7 | w37) &
		// ~w37 equals w7 & ~w37, the same as w172.
		this.state.w175 = this.state.w135 & ~this.state.w175;
		this.state.w175 = this.state.w94 ^ this.state.w175;
		this.state.w37 = this.state.w175 ^ this.state.w37;
		this.state.w175 = this.state.w7 ^ this.state.w37;
		this.state.w94 = this.state.w7 & this.state.w37;
		this.state.w68 = this.state.w37 & ~this.state.w94;
		this.state.w101 = this.state.w37 & ~this.state.w7;
		this.state.w71 = this.state.w7 | this.state.w37;
		this.state.w127 = this.state.w71 & ~this.state.w37;
		this.state.w172 = this.state.w7 & ~this.state.w37;
		this.state.w167 = this.state.w135 & ~this.state.w167;
		this.state.w167 = this.state.w114 ^ this.state.w167;
		this.state.w89 = this.state.w167 ^ this.state.w89;
		// w167 starts as w26 & w135 & w10 before the XOR and w34 mask. w114 is reloaded as w10 |
		// w135, and its XOR with w26 becomes the new w144 that w167 absorbs.
		this.state.w167 = this.state.w135 & this.state.w10;
		this.state.w167 = this.state.w26 & this.state.w167;
		this.state.w167 = this.state.w144 ^ this.state.w167;
		this.state.w167 = this.state.w34 & this.state.w167;
		this.state.w114 = this.state.w10 | this.state.w135;
		this.state.w166 = this.state.w26 & ~this.state.w114;
		this.state.w166 = this.state.w144 ^ this.state.w166;
		this.state.w166 = this.state.w166 & ~this.state.w34;
		this.state.w144 = this.state.w114 ^ this.state.w26;
		this.state.w167 = this.state.w144 ^ this.state.w167;
		this.state.w81 = this.state.w167 ^ this.state.w81;
		this.state.w100 = this.state.w114 ^ this.state.w100;
		this.state.w100 = this.state.w100 | this.state.w34;
		this.state.w100 = this.state.w138 ^ this.state.w100;
		this.state.w60 = this.state.w135 & ~this.state.w60;
		this.state.w60 = this.state.w136 ^ this.state.w60;
		this.state.w67 = this.state.w60 ^ this.state.w67;
		this.state.w60 = this.state.w26 & ~this.state.w135;
		this.state.w60 = this.state.w34 & ~this.state.w60;
		this.state.w136 = this.state.w26 & this.state.w135;
		this.state.w136 = this.state.w171 ^ this.state.w136;
		this.state.w136 = this.state.w136 | this.state.w34;
		this.state.w136 = this.state.w10 ^ this.state.w136;
		this.state.w136 = this.state.w136 & ~this.state.w105;
		this.state.w136 = this.state.w100 ^ this.state.w136;
		// With w2=0 the AND-NOT term is 0, so in that bit w134 absorbs w81 alone. With w2=1 it
		// absorbs w81 XOR the complement of the w105-masked chain.
		this.state.w136 = this.state.w2 & ~this.state.w136;
		this.state.w136 = this.state.w81 ^ this.state.w136;
		this.state.w134 = this.state.w136 ^ this.state.w134;
		this.state.w97 = this.state.w135 & ~this.state.w97;
		this.state.w97 = this.state.w56 ^ this.state.w97;
		this.state.w15 = this.state.w97 ^ this.state.w15;
		// w97 is reloaded as w135 & ~w10, so w135 & ~w97 equals w135 & w10 before the w34 mask,
		// the w105 OR and the w2 AND-NOT.
		this.state.w97 = this.state.w135 & ~this.state.w10;
		this.state.w56 = this.state.w135 & ~this.state.w97;
		this.state.w56 = this.state.w34 & ~this.state.w56;
		this.state.w56 = this.state.w105 | this.state.w56;
		this.state.w56 = this.state.w128 ^ this.state.w56;
		this.state.w56 = this.state.w2 & ~this.state.w56;
		// w1 combines w97 with the ~w34 form of w26 | w135, is ORed with w105, XORed with w166,
		// gated by w2 and XORed with w142. The result accumulates into w39.
		this.state.w1 = this.state.w97 ^ this.state.w1;
		this.state.w1 = this.state.w105 | this.state.w1;
		this.state.w1 = this.state.w166 ^ this.state.w1;
		this.state.w1 = this.state.w2 & this.state.w1;
		this.state.w1 = this.state.w142 ^ this.state.w1;
		this.state.w39 = this.state.w1 ^ this.state.w39;
		// w39 and w31, together with w47 and w89, drive a block that builds many words from the
		// same few inputs. w1 = w39 & w31 is short-lived: it feeds w142, w166, w82 and w182 before
		// being reassigned.
		this.state.w1 = this.state.w39 & this.state.w31;
		this.state.w142 = this.state.w47 & this.state.w1;
		this.state.w142 = this.state.w39 ^ this.state.w142;
		this.state.w142 = this.state.w89 & ~this.state.w142;
		this.state.w166 = this.state.w47 & this.state.w1;
		this.state.w128 = this.state.w47 & ~this.state.w39;
		this.state.w128 = this.state.w31 ^ this.state.w128;
		this.state.w128 = this.state.w128 | this.state.w89;
		this.state.w136 = this.state.w39 & this.state.w7;
		// w7 & ~(w39 & w7) equals w7 & ~w39, which is also what w1 receives later. w136, w81 and
		// w171 split w7 and w39 into the three combinations that are not both zero.
		this.state.w81 = this.state.w7 & ~this.state.w136;
		this.state.w186 = this.state.w39 ^ this.state.w186;
		this.state.w100 = this.state.w47 & ~this.state.w39;
		this.state.w171 = this.state.w39 & ~this.state.w7;
		// w167 = w31 ^ w39, so w47 & ~w167 keeps w47 only where w31 and w39 agree, and w181, w168
		// and w165 take the equal or complementary forms. With w31=1, w39=1, w47=1, w167 is 0, so
		// w144 and w82 both start from 1.
		this.state.w167 = this.state.w31 ^ this.state.w39;
		this.state.w144 = this.state.w47 & ~this.state.w167;
		this.state.w144 = this.state.w31 ^ this.state.w144;
		this.state.w144 = this.state.w89 & this.state.w144;
		this.state.w144 = this.state.w39 ^ this.state.w144;
		this.state.w82 = this.state.w47 & ~this.state.w167;
		this.state.w82 = this.state.w1 ^ this.state.w82;
		this.state.w82 = this.state.w82 & ~this.state.w89;
		this.state.w181 = this.state.w47 & this.state.w167;
		this.state.w168 = this.state.w47 & this.state.w167;
		this.state.w74 = this.state.w167 ^ this.state.w74;
		this.state.w74 = this.state.w74 & ~this.state.w89;
		this.state.w165 = this.state.w47 & ~this.state.w167;
		this.state.w176 = this.state.w39 & this.state.w15;
		// w31 | w39 first widens w100 by XOR. It is then narrowed to w47 & ~w182, XORed with w1
		// and merged into w74 before the w89 gate.
		this.state.w182 = this.state.w31 | this.state.w39;
		this.state.w100 = this.state.w182 ^ this.state.w100;
		this.state.w111 = this.state.w100 | this.state.w89;
		this.state.w111 = this.state.w168 ^ this.state.w111;
		this.state.w142 = this.state.w100 ^ this.state.w142;
		this.state.w182 = this.state.w47 & ~this.state.w182;
		this.state.w182 = this.state.w1 ^ this.state.w182;
		this.state.w74 = this.state.w182 ^ this.state.w74;
		this.state.w182 = this.state.w89 & this.state.w182;
		this.state.w1 = this.state.w7 & ~this.state.w39;
		// w100 reloads as w31 & ~w39 and is later ORed with w39, so that it becomes w31 | w39. The
		// reads in between (w181, w178, w174) see the narrower value.
		this.state.w100 = this.state.w31 & ~this.state.w39;
		this.state.w181 = this.state.w100 ^ this.state.w181;
		this.state.w128 = this.state.w181 ^ this.state.w128;
		this.state.w181 = this.state.w100 | this.state.w89;
		this.state.w178 = this.state.w47 & ~this.state.w100;
		this.state.w174 = this.state.w100 ^ this.state.w174;
		this.state.w99 = this.state.w174 & ~this.state.w89;
		this.state.w99 = this.state.w186 ^ this.state.w99;
		this.state.w174 = this.state.w174 & ~this.state.w89;
		this.state.w174 = this.state.w31 ^ this.state.w174;
		this.state.w100 = this.state.w100 | this.state.w39;
		this.state.w163 = this.state.w47 & this.state.w100;
		this.state.w163 = this.state.w163 & ~this.state.w89;
		this.state.w165 = this.state.w100 ^ this.state.w165;
		this.state.w165 = this.state.w89 & this.state.w165;
		this.state.w165 = this.state.w168 ^ this.state.w165;
		this.state.w168 = this.state.w47 & this.state.w100;
		this.state.w168 = this.state.w100 ^ this.state.w168;
		this.state.w168 = this.state.w168 & ~this.state.w89;
		this.state.w168 = this.state.w186 ^ this.state.w168;
		// (w39 | w7) & ~w7 equals w39 & ~w7, the same as w171. It feeds the OR with w15 for w113.
		this.state.w186 = this.state.w39 | this.state.w7;
		this.state.w100 = this.state.w186 & ~this.state.w7;
		this.state.w113 = this.state.w15 | this.state.w100;
		// w155 = w39 & ~w31 is XORed into w166, w178 and w64 and ANDed with w47. It is reloaded as
		// w39 ^ w7 only after those reads.
		this.state.w155 = this.state.w39 & ~this.state.w31;
		this.state.w166 = this.state.w155 ^ this.state.w166;
		this.state.w182 = this.state.w166 ^ this.state.w182;
		this.state.w166 = this.state.w166 & ~this.state.w89;
		this.state.w166 = this.state.w39 ^ this.state.w166;
		this.state.w178 = this.state.w155 ^ this.state.w178;
		this.state.w181 = this.state.w178 ^ this.state.w181;
		this.state.w178 = this.state.w47 & this.state.w155;
		this.state.w178 = this.state.w167 ^ this.state.w178;
		this.state.w163 = this.state.w178 ^ this.state.w163;
		this.state.w64 = this.state.w155 ^ this.state.w64;
		this.state.w178 = this.state.w64 & ~this.state.w89;
		this.state.w178 = this.state.w155 ^ this.state.w178;
		this.state.w64 = this.state.w64 & ~this.state.w89;
		this.state.w64 = this.state.w47 ^ this.state.w64;
		this.state.w155 = this.state.w39 ^ this.state.w7;
		// w97 still holds w135 & ~w10 here, so w167 is w26 & w135 & ~w10. The w60 and w167 terms
		// merge into w56, which then absorbs w33.
		this.state.w167 = this.state.w26 & this.state.w97;
		this.state.w60 = this.state.w167 ^ this.state.w60;
		this.state.w60 = this.state.w60 & ~this.state.w105;
		this.state.w167 = this.state.w34 & ~this.state.w97;
		this.state.w167 = this.state.w122 ^ this.state.w167;
		this.state.w60 = this.state.w167 ^ this.state.w60;
		this.state.w56 = this.state.w60 ^ this.state.w56;
		this.state.w56 = this.state.w56 ^ this.state.w33;
		// w97 is reloaded from w26 & ~w97 and w114, then split by w34. The AND-NOT form feeds w148
		// through w52, and the AND form feeds w102 through w138.
		this.state.w97 = this.state.w26 & ~this.state.w97;
		this.state.w97 = this.state.w114 ^ this.state.w97;
		this.state.w114 = this.state.w34 & ~this.state.w97;
		this.state.w114 = this.state.w52 ^ this.state.w114;
		this.state.w148 = this.state.w114 ^ this.state.w148;
		this.state.w148 = this.state.w2 & ~this.state.w148;
		this.state.w97 = this.state.w34 & this.state.w97;
		this.state.w97 = this.state.w138 ^ this.state.w97;
		this.state.w102 = this.state.w97 ^ this.state.w102;
		this.state.w148 = this.state.w102 ^ this.state.w148;
		this.state.w45 = this.state.w148 ^ this.state.w45;
		// w148 and w102 both take w7 & w45. w148 is later XORed with w151, and w102 with w98, so
		// the copies diverge. w127 then keeps w45 only where the old w127 (w7 & ~w37) is 0.
		this.state.w148 = this.state.w7 & this.state.w45;
		this.state.w102 = this.state.w7 & this.state.w45;
		this.state.w127 = this.state.w45 & ~this.state.w127;
		// w91 (w154 ^ w5) is XORed into w19 and w183. The results pass into w184 and, through w44,
		// into w49.
		this.state.w19 = this.state.w91 ^ this.state.w19;
		this.state.w184 = this.state.w19 ^ this.state.w184;
		this.state.w183 = this.state.w91 ^ this.state.w183;
		this.state.w44 = this.state.w183 ^ this.state.w44;
		this.state.w49 = this.state.w44 ^ this.state.w49;
		this.state.w44 = this.state.w33 & ~this.state.w91;
		this.state.w44 = this.state.w154 ^ this.state.w44;
		this.state.w44 = this.state.w44 & ~this.state.w51;
		this.state.w44 = this.state.w72 ^ this.state.w44;
		this.state.w44 = this.state.w123 & ~this.state.w44;
		this.state.w44 = this.state.w49 ^ this.state.w44;
		// w20 absorbs the w123-masked result. (w4 | w20) & ~w4 then reduces to w20 & ~w4, the w44
		// value read by the next five steps. w72, w154 and w183 all start as w36 | w44 and later
		// diverge.
		this.state.w20 = this.state.w44 ^ this.state.w20;
		this.state.w44 = this.state.w4 | this.state.w20;
		this.state.w44 = this.state.w44 & ~this.state.w4;
		this.state.w49 = this.state.w36 | this.state.w44;
		this.state.w49 = this.state.w4 ^ this.state.w49;
		this.state.w72 = this.state.w36 | this.state.w44;
		this.state.w154 = this.state.w36 | this.state.w44;
		this.state.w183 = this.state.w36 | this.state.w44;
		this.state.w19 = this.state.w4 & ~this.state.w20;
		this.state.w19 = this.state.w19 & ~this.state.w36;
		this.state.w19 = this.state.w44 ^ this.state.w19;
		this.state.w19 = this.state.w140 & ~this.state.w19;
		// w44 switches to w20 & w4, so w4 & ~w44 equals w4 & ~w20. w44 then switches again to w20
		// & ~w4 for the w72 and w114 terms.
		this.state.w44 = this.state.w20 & this.state.w4;
		this.state.w97 = this.state.w4 & ~this.state.w44;
		this.state.w138 = this.state.w36 | this.state.w97;
		this.state.w138 = this.state.w44 ^ this.state.w138;
		this.state.w44 = this.state.w20 & ~this.state.w4;
		this.state.w72 = this.state.w44 ^ this.state.w72;
		this.state.w72 = this.state.w140 & ~this.state.w72;
		this.state.w114 = this.state.w44 & ~this.state.w36;
		this.state.w114 = this.state.w140 & ~this.state.w114;
		this.state.w44 = this.state.w44 & ~this.state.w36;
		this.state.w44 = this.state.w97 ^ this.state.w44;
		this.state.w72 = this.state.w44 ^ this.state.w72;
		this.state.w114 = this.state.w44 ^ this.state.w114;
		// w140 and w12 are the gates in this stretch. w140 & x and w12 & x keep a term only where
		// the gate is set, so in bits with both gates 0, w154 reduces to w19.
		this.state.w44 = this.state.w140 & this.state.w20;
		this.state.w97 = this.state.w20 ^ this.state.w4;
		this.state.w154 = this.state.w97 ^ this.state.w154;
		this.state.w44 = this.state.w154 ^ this.state.w44;
		this.state.w154 = this.state.w140 & this.state.w97;
		this.state.w154 = this.state.w49 ^ this.state.w154;
		this.state.w154 = this.state.w154 & this.state.w12;
		this.state.w49 = this.state.w36 | this.state.w97;
		this.state.w49 = this.state.w20 ^ this.state.w49;
		this.state.w19 = this.state.w49 ^ this.state.w19;
		this.state.w154 = this.state.w19 ^ this.state.w154;
		// w19 and w154 split one value by w124. w19 keeps the bits where w124 is 1 and the value
		// is 0, while w154 keeps the bits where the value is 1 and w124 is 0.
		this.state.w19 = this.state.w124 & ~this.state.w154;
		this.state.w154 = this.state.w154 & ~this.state.w124;
		this.state.w49 = this.state.w36 | this.state.w97;
		this.state.w49 = this.state.w4 ^ this.state.w49;
		this.state.w52 = this.state.w140 & ~this.state.w49;
		this.state.w52 = this.state.w183 ^ this.state.w52;
		this.state.w52 = this.state.w12 & this.state.w52;
		this.state.w52 = this.state.w72 ^ this.state.w52;
		this.state.w19 = this.state.w52 ^ this.state.w19;
		this.state.w63 = this.state.w19 ^ this.state.w63;
		// w63 gates eight words in a row. Each reads a word built in the w39/w31 block and XORs in
		// a partner from the same block, so all eight must follow both w63 and that block.
		this.state.w178 = this.state.w63 & this.state.w178;
		this.state.w178 = this.state.w166 ^ this.state.w178;
		this.state.w142 = this.state.w63 & this.state.w142;
		this.state.w142 = this.state.w181 ^ this.state.w142;
		this.state.w99 = this.state.w63 & ~this.state.w99;
		this.state.w99 = this.state.w168 ^ this.state.w99;
		this.state.w174 = this.state.w63 & ~this.state.w174;
		this.state.w174 = this.state.w163 ^ this.state.w174;
		this.state.w82 = this.state.w63 & ~this.state.w82;
		this.state.w82 = this.state.w74 ^ this.state.w82;
		this.state.w111 = this.state.w63 & this.state.w111;
		this.state.w111 = this.state.w165 ^ this.state.w111;
		this.state.w182 = this.state.w63 & ~this.state.w182;
		this.state.w182 = this.state.w128 ^ this.state.w182;
		this.state.w64 = this.state.w63 & this.state.w64;
		this.state.w64 = this.state.w144 ^ this.state.w64;
		this.state.w154 = this.state.w52 ^ this.state.w154;
		this.state.w53 = this.state.w154 ^ this.state.w53;
		// w49 is rebuilt from w140 & ~w49 and w12 and XORed with w44. Together with w97 (gated by
		// w140 and w12, then by w124), it feeds w11.
		this.state.w49 = this.state.w140 & ~this.state.w49;
		this.state.w49 = this.state.w4 ^ this.state.w49;
		this.state.w49 = this.state.w12 & ~this.state.w49;
		this.state.w49 = this.state.w44 ^ this.state.w49;
		this.state.w97 = this.state.w140 & this.state.w97;
		this.state.w97 = this.state.w138 ^ this.state.w97;
		this.state.w97 = this.state.w12 & this.state.w97;
		this.state.w97 = this.state.w114 ^ this.state.w97;
		this.state.w114 = this.state.w124 & ~this.state.w97;
		this.state.w114 = this.state.w49 ^ this.state.w114;
		this.state.w11 = this.state.w114 ^ this.state.w11;
		// (w11 & ~w41) ^ w41 equals w11 | w41, and (w11 & w41) ^ w41 equals w41 & ~w11. Together
		// with w11 & w41, these give the combinations used below with w134.
		this.state.w114 = this.state.w11 & ~this.state.w41;
		this.state.w114 = this.state.w41 ^ this.state.w114;
		this.state.w138 = this.state.w11 & this.state.w41;
		this.state.w44 = this.state.w11 & this.state.w41;
		this.state.w44 = this.state.w41 ^ this.state.w44;
		this.state.w154 = this.state.w44 & ~this.state.w134;
		this.state.w154 = this.state.w138 ^ this.state.w154;
		this.state.w44 = this.state.w44 & ~this.state.w134;
		this.state.w138 = this.state.w11 & ~this.state.w41;
		this.state.w97 = this.state.w97 & ~this.state.w124;
		this.state.w97 = this.state.w49 ^ this.state.w97;
		// w97 absorbs w123 and becomes the partner of w83. w49, w144, w74, w163 and w168 hold its
		// AND-NOT, OR, XOR, AND and reverse AND-NOT forms.
		this.state.w97 = this.state.w97 ^ this.state.w123;
		this.state.w49 = this.state.w97 & ~this.state.w83;
		// (w97 & ~w83) | w83 equals w97 | w83, the same as w144. w83 & ~w168 equals w83 & w97, the
		// same as w163. These duplicates diverge later through separate updates.
		this.state.w52 = this.state.w49 | this.state.w83;
		this.state.w144 = this.state.w97 | this.state.w83;
		this.state.w128 = this.state.w67 | this.state.w144;
		this.state.w165 = this.state.w67 | this.state.w144;
		this.state.w74 = this.state.w97 ^ this.state.w83;
		this.state.w163 = this.state.w83 & this.state.w97;
		this.state.w168 = this.state.w83 & ~this.state.w97;
		this.state.w165 = this.state.w168 ^ this.state.w165;
		this.state.w181 = this.state.w83 & ~this.state.w168;
		this.state.w166 = this.state.w33 & this.state.w91;
		this.state.w166 = this.state.w158 ^ this.state.w166;
		this.state.w125 = this.state.w166 ^ this.state.w125;
		this.state.w125 = this.state.w125 & ~this.state.w51;
		this.state.w125 = this.state.w184 ^ this.state.w125;
		this.state.w125 = this.state.w123 & this.state.w125;
		this.state.w125 = this.state.w185 ^ this.state.w125;
		this.state.w132 = this.state.w125 ^ this.state.w132;
		// w132 is the selector for the next block. Many words take w132 & x or w132 & ~x, XOR a
		// partner, and then OR with w30 or w38. w0 ^ w132 reads w0 before w0 is rebuilt from w27.
		this.state.w125 = this.state.w0 ^ this.state.w132;
		this.state.w185 = this.state.w36 | this.state.w132;
		this.state.w184 = this.state.w132 & ~this.state.w48;
		this.state.w184 = this.state.w141 ^ this.state.w184;
		this.state.w184 = this.state.w30 | this.state.w184;
		this.state.w166 = this.state.w104 & ~this.state.w132;
		this.state.w166 = this.state.w187 ^ this.state.w166;
		this.state.w166 = this.state.w30 | this.state.w166;
		this.state.w156 = this.state.w132 & ~this.state.w156;
		this.state.w156 = this.state.w3 ^ this.state.w156;
		this.state.w184 = this.state.w156 ^ this.state.w184;
		this.state.w156 = this.state.w132 & this.state.w14;
		this.state.w156 = this.state.w18 ^ this.state.w156;
		this.state.w156 = this.state.w30 | this.state.w156;
		this.state.w156 = this.state.w125 ^ this.state.w156;
		this.state.w141 = this.state.w132 & ~this.state.w141;
		this.state.w141 = this.state.w48 ^ this.state.w141;
		this.state.w141 = this.state.w30 | this.state.w141;
		// (w132 & w104) ^ w104 equals w104 & ~w132, and (w48 & ~w30) ^ w48 equals w48 & w30. So
		// w125 is w104 & ~w132 & w30 before the OR with w38.
		this.state.w48 = this.state.w132 & this.state.w104;
		this.state.w48 = this.state.w104 ^ this.state.w48;
		this.state.w125 = this.state.w48 & ~this.state.w30;
		this.state.w125 = this.state.w48 ^ this.state.w125;
		this.state.w125 = this.state.w125 | this.state.w38;
		// w48 reloads as w132 & ~w93. It gives w18 (AND with w108), w3 (XOR with w108, then masked
		// by w36 and ~w187) and w158.
		this.state.w48 = this.state.w132 & ~this.state.w93;
		this.state.w18 = this.state.w108 & this.state.w48;
		this.state.w3 = this.state.w48 ^ this.state.w108;
		this.state.w3 = this.state.w3 & this.state.w36;
		this.state.w3 = this.state.w3 & ~this.state.w187;
		this.state.w158 = this.state.w48 & this.state.w36;
		this.state.w162 = this.state.w132 & ~this.state.w162;
		this.state.w162 = this.state.w137 ^ this.state.w162;
		this.state.w17 = this.state.w162 ^ this.state.w17;
		this.state.w125 = this.state.w17 ^ this.state.w125;
		this.state.w112 = this.state.w125 ^ this.state.w112;
		// w41 ^ w112 pairs with w11 and w134. (w11 & ~w125) ^ w125 equals w11 | w125, which w137
		// ORs with w134.
		this.state.w125 = this.state.w41 ^ this.state.w112;
		this.state.w17 = this.state.w125 ^ this.state.w11;
		this.state.w17 = this.state.w17 | this.state.w134;
		this.state.w162 = this.state.w11 & ~this.state.w125;
		this.state.w137 = this.state.w11 & ~this.state.w125;
		this.state.w137 = this.state.w125 ^ this.state.w137;
		this.state.w137 = this.state.w137 | this.state.w134;
		// w19 = w112 & ~w41 is the base for w138, w72, w183, w60, w167 and w114. All of these read
		// it before it is reassigned to w41 & w112.
		this.state.w19 = this.state.w112 & ~this.state.w41;
		this.state.w138 = this.state.w19 ^ this.state.w138;
		this.state.w138 = this.state.w134 & this.state.w138;
		this.state.w138 = this.state.w114 ^ this.state.w138;
		this.state.w72 = this.state.w112 & ~this.state.w19;
		this.state.w72 = this.state.w11 & ~this.state.w72;
		this.state.w72 = this.state.w19 ^ this.state.w72;
		this.state.w72 = this.state.w72 | this.state.w134;
		this.state.w183 = this.state.w11 & this.state.w19;
		this.state.w183 = this.state.w183 & ~this.state.w134;
		this.state.w60 = this.state.w19 & ~this.state.w134;
		this.state.w60 = this.state.w11 ^ this.state.w60;
		this.state.w167 = this.state.w19 ^ this.state.w11;
		this.state.w122 = this.state.w167 | this.state.w134;
		this.state.w122 = this.state.w114 ^ this.state.w122;
		this.state.w114 = this.state.w11 & ~this.state.w19;
		this.state.w114 = this.state.w125 ^ this.state.w114;
		this.state.w125 = this.state.w114 | this.state.w134;
		this.state.w114 = this.state.w114 ^ this.state.w134;
		// w41 & ~w112 goes into w162 and then into w44. w112 | w8 (equal to w112 | w41) becomes
		// the new w162, which gates w85, w179, w167 and w160.
		this.state.w8 = this.state.w41 & ~this.state.w112;
		this.state.w162 = this.state.w8 ^ this.state.w162;
		this.state.w44 = this.state.w162 ^ this.state.w44;
		this.state.w162 = this.state.w112 | this.state.w8;
		this.state.w85 = this.state.w11 & this.state.w162;
		this.state.w85 = this.state.w8 ^ this.state.w85;
		this.state.w179 = this.state.w134 & this.state.w162;
		this.state.w179 = this.state.w167 ^ this.state.w179;
		this.state.w167 = this.state.w11 & this.state.w162;
		this.state.w167 = this.state.w19 ^ this.state.w167;
		this.state.w167 = this.state.w167 ^ this.state.w134;
		this.state.w160 = this.state.w11 & this.state.w162;
		this.state.w160 = this.state.w112 ^ this.state.w160;
		this.state.w160 = this.state.w160 | this.state.w134;
		this.state.w8 = this.state.w11 & this.state.w8;
		this.state.w8 = this.state.w19 ^ this.state.w8;
		this.state.w160 = this.state.w8 ^ this.state.w160;
		// w8 is set twice to w11 & w112 because the XOR into w72 consumes the first copy. w19
		// becomes w41 & w112 and is XORed in.
		this.state.w8 = this.state.w11 & this.state.w112;
		this.state.w72 = this.state.w8 ^ this.state.w72;
		this.state.w8 = this.state.w11 & this.state.w112;
		this.state.w19 = this.state.w41 & this.state.w112;
		this.state.w8 = this.state.w19 ^ this.state.w8;
		this.state.w137 = this.state.w8 ^ this.state.w137;
		this.state.w19 = this.state.w19 ^ this.state.w11;
		this.state.w125 = this.state.w19 ^ this.state.w125;
		// w11 & ~(w112 | w41) is nonzero only where w11 is 1 and both w112 and w41 are 0. XORed
		// with w162 and masked by ~w134, it then absorbs w85.
		this.state.w19 = this.state.w112 | this.state.w41;
		this.state.w19 = this.state.w11 & ~this.state.w19;
		this.state.w19 = this.state.w162 ^ this.state.w19;
		this.state.w19 = this.state.w19 & ~this.state.w134;
		this.state.w19 = this.state.w85 ^ this.state.w19;
		this.state.w96 = this.state.w132 & ~this.state.w96;
		this.state.w96 = this.state.w98 ^ this.state.w96;
		this.state.w96 = this.state.w96 & ~this.state.w30;
		this.state.w98 = this.state.w93 ^ this.state.w132;
		this.state.w158 = this.state.w98 ^ this.state.w158;
		this.state.w158 = this.state.w187 | this.state.w158;
		// w93 & w132 is reused throughout this block. (w108 & ~w162) ^ w162 equals w108 | w162,
		// which is masked by ~w187 for w8. w153 and w133 recompute w108 & ~w162 because the
		// previous copy has already been changed.
		this.state.w85 = this.state.w108 & this.state.w132;
		this.state.w162 = this.state.w93 & this.state.w132;
		this.state.w85 = this.state.w162 ^ this.state.w85;
		this.state.w85 = this.state.w36 | this.state.w85;
		this.state.w8 = this.state.w108 & ~this.state.w162;
		this.state.w8 = this.state.w162 ^ this.state.w8;
		this.state.w8 = this.state.w8 & ~this.state.w187;
		this.state.w153 = this.state.w108 & ~this.state.w162;
		this.state.w153 = this.state.w48 ^ this.state.w153;
		this.state.w153 = this.state.w153 & ~this.state.w36;
		this.state.w133 = this.state.w108 & ~this.state.w162;
		this.state.w133 = this.state.w132 ^ this.state.w133;
		this.state.w153 = this.state.w133 ^ this.state.w153;
		this.state.w3 = this.state.w153 ^ this.state.w3;
		this.state.w3 = this.state.w140 | this.state.w3;
		this.state.w153 = this.state.w108 & this.state.w162;
		this.state.w153 = this.state.w48 ^ this.state.w153;
		this.state.w153 = this.state.w153 & ~this.state.w36;
		this.state.w133 = this.state.w132 & ~this.state.w162;
		this.state.w133 = this.state.w108 & ~this.state.w133;
		this.state.w150 = this.state.w108 & this.state.w162;
		this.state.w150 = this.state.w36 | this.state.w150;
		this.state.w150 = this.state.w98 ^ this.state.w150;
		this.state.w8 = this.state.w150 ^ this.state.w8;
		this.state.w3 = this.state.w8 ^ this.state.w3;
		// w117 takes the block's result and becomes the selector, paired with w67, for the
		// following words. They combine w117 with w168, w97, w74 and w49.
		this.state.w117 = this.state.w3 ^ this.state.w117;
		this.state.w52 = this.state.w117 & this.state.w52;
		this.state.w52 = this.state.w168 ^ this.state.w52;
		this.state.w52 = this.state.w67 | this.state.w52;
		this.state.w3 = this.state.w117 & ~this.state.w168;
		// (w117 & ~w168) ^ w168 equals w117 | w168, and (w117 & w168) ^ w168 equals w168 & ~w117.
		// w3 takes both forms at different times.
		this.state.w3 = this.state.w168 ^ this.state.w3;
		this.state.w8 = this.state.w67 | this.state.w3;
		this.state.w150 = this.state.w117 & ~this.state.w168;
		this.state.w98 = this.state.w117 & this.state.w168;
		this.state.w98 = this.state.w83 ^ this.state.w98;
		this.state.w72 = this.state.w117 & this.state.w72;
		this.state.w72 = this.state.w125 ^ this.state.w72;
		this.state.w125 = this.state.w117 & this.state.w97;
		this.state.w125 = this.state.w74 ^ this.state.w125;
		// w146 and w126 both begin as w67 | w125 and are finished by separate XORs with w163 and
		// w98.
		this.state.w146 = this.state.w67 | this.state.w125;
		this.state.w126 = this.state.w67 | this.state.w125;
		this.state.w65 = this.state.w117 & this.state.w74;
		this.state.w128 = this.state.w65 ^ this.state.w128;
		this.state.w65 = this.state.w117 & this.state.w49;
		this.state.w143 = this.state.w117 & this.state.w97;
		this.state.w143 = this.state.w143 & ~this.state.w67;
		this.state.w143 = this.state.w98 ^ this.state.w143;
		this.state.w17 = this.state.w117 & ~this.state.w17;
		this.state.w17 = this.state.w60 ^ this.state.w17;
		this.state.w17 = this.state.w161 & this.state.w17;
		this.state.w49 = this.state.w49 ^ this.state.w117;
		this.state.w49 = this.state.w67 | this.state.w49;
		this.state.w49 = this.state.w3 ^ this.state.w49;
		this.state.w3 = this.state.w117 & this.state.w168;
		this.state.w3 = this.state.w168 ^ this.state.w3;
		this.state.w3 = this.state.w3 & ~this.state.w67;
		this.state.w60 = this.state.w67 & ~this.state.w117;
		// w168 is reloaded as (w117 & w168) ^ w97, ORed with w67, and later XORed with w163. All
		// earlier reads of w168 have already happened.
		this.state.w168 = this.state.w117 & this.state.w168;
		this.state.w168 = this.state.w97 ^ this.state.w168;
		this.state.w168 = this.state.w67 | this.state.w168;
		this.state.w98 = this.state.w117 & ~this.state.w97;
		this.state.w98 = this.state.w83 ^ this.state.w98;
		this.state.w90 = this.state.w98 & this.state.w67;
		this.state.w90 = this.state.w125 ^ this.state.w90;
		this.state.w126 = this.state.w98 ^ this.state.w126;
		this.state.w163 = this.state.w117 & this.state.w163;
		this.state.w163 = this.state.w144 ^ this.state.w163;
		this.state.w146 = this.state.w163 ^ this.state.w146;
		this.state.w163 = this.state.w117 & ~this.state.w83;
		this.state.w163 = this.state.w97 ^ this.state.w163;
		this.state.w168 = this.state.w163 ^ this.state.w168;
		this.state.w160 = this.state.w117 & ~this.state.w160;
		this.state.w160 = this.state.w19 ^ this.state.w160;
		this.state.w163 = this.state.w117 & ~this.state.w97;
		this.state.w163 = this.state.w144 ^ this.state.w163;
		this.state.w183 = this.state.w117 & ~this.state.w183;
		this.state.w183 = this.state.w114 ^ this.state.w183;
		this.state.w17 = this.state.w183 ^ this.state.w17;
		this.state.w14 = this.state.w17 ^ this.state.w14;
		this.state.w17 = this.state.w117 & ~this.state.w74;
		this.state.w17 = this.state.w181 ^ this.state.w17;
		this.state.w17 = this.state.w67 | this.state.w17;
		this.state.w17 = this.state.w163 ^ this.state.w17;
		this.state.w163 = this.state.w117 & this.state.w97;
		// (w117 & w97) ^ w97 equals w97 & ~w117. XORed into w8, it completes that word.
		this.state.w163 = this.state.w97 ^ this.state.w163;
		this.state.w8 = this.state.w163 ^ this.state.w8;
		this.state.w167 = this.state.w167 | this.state.w117;
		this.state.w167 = this.state.w19 ^ this.state.w167;
		this.state.w137 = this.state.w117 & ~this.state.w137;
		this.state.w137 = this.state.w138 ^ this.state.w137;
		this.state.w137 = this.state.w137 & this.state.w161;
		this.state.w137 = this.state.w72 ^ this.state.w137;
		this.state.w105 = this.state.w137 ^ this.state.w105;
		this.state.w44 = this.state.w117 & this.state.w44;
		this.state.w44 = this.state.w154 ^ this.state.w44;
		this.state.w44 = this.state.w161 & ~this.state.w44;
		this.state.w44 = this.state.w160 ^ this.state.w44;
		// w44 is XORed with w76, and w160 then holds its complement. The complement is taken once,
		// so w160 reflects the w44 of this step.
		this.state.w44 = this.state.w44 ^ this.state.w76;
		this.state.w160 = ~this.state.w44;
		this.state.w122 = this.state.w117 & ~this.state.w122;
		this.state.w122 = this.state.w179 ^ this.state.w122;
		this.state.w122 = this.state.w161 & ~this.state.w122;
		this.state.w122 = this.state.w167 ^ this.state.w122;
		// w122 absorbs w36, and w167 stores its complement. The w36 read here comes before w36 is
		// rebuilt further down.
		this.state.w122 = this.state.w122 ^ this.state.w36;
		this.state.w167 = ~this.state.w122;
		this.state.w74 = this.state.w74 ^ this.state.w117;
		this.state.w52 = this.state.w74 ^ this.state.w52;
		this.state.w147 = this.state.w132 & this.state.w147;
		this.state.w147 = this.state.w187 ^ this.state.w147;
		this.state.w141 = this.state.w147 ^ this.state.w141;
		this.state.w141 = this.state.w38 | this.state.w141;
		this.state.w147 = this.state.w108 & this.state.w132;
		this.state.w147 = this.state.w132 ^ this.state.w147;
		this.state.w147 = this.state.w147 & ~this.state.w36;
		this.state.w147 = this.state.w93 ^ this.state.w147;
		this.state.w147 = this.state.w187 | this.state.w147;
		this.state.w74 = this.state.w108 & ~this.state.w132;
		this.state.w74 = this.state.w74 & ~this.state.w36;
		this.state.w0 = this.state.w132 & ~this.state.w0;
		this.state.w0 = this.state.w27 ^ this.state.w0;
		this.state.w166 = this.state.w0 ^ this.state.w166;
		this.state.w141 = this.state.w166 ^ this.state.w141;
		this.state.w51 = this.state.w141 ^ this.state.w51;
		// w141 and w166 both get w51 & ~w56. w166 later gains w18, while w141 gains w19 and the
		// w97 mask.
		this.state.w141 = this.state.w51 & ~this.state.w56;
		this.state.w166 = this.state.w51 & ~this.state.w56;
		this.state.w73 = this.state.w132 & ~this.state.w73;
		this.state.w73 = this.state.w104 ^ this.state.w73;
		this.state.w73 = this.state.w73 & ~this.state.w30;
		this.state.w130 = this.state.w132 & ~this.state.w130;
		this.state.w130 = this.state.w57 ^ this.state.w130;
		this.state.w96 = this.state.w130 ^ this.state.w96;
		this.state.w96 = this.state.w96 & ~this.state.w38;
		this.state.w96 = this.state.w184 ^ this.state.w96;
		this.state.w55 = this.state.w96 ^ this.state.w55;
		// w55 gates four updates. w124, w64 and w86 accumulate results, and w174, w82 and w178
		// then store their complements. w124 served as a mask earlier in the method, so those
		// earlier steps saw the incoming w124, not this updated one.
		this.state.w174 = this.state.w55 & ~this.state.w174;
		this.state.w174 = this.state.w182 ^ this.state.w174;
		this.state.w124 = this.state.w174 ^ this.state.w124;
		this.state.w174 = ~this.state.w124;
		this.state.w64 = this.state.w55 & this.state.w64;
		this.state.w64 = this.state.w82 ^ this.state.w64;
		this.state.w64 = this.state.w64 ^ this.state.w187;
		this.state.w82 = ~this.state.w64;
		this.state.w178 = this.state.w55 & ~this.state.w178;
		this.state.w178 = this.state.w111 ^ this.state.w178;
		this.state.w86 = this.state.w178 ^ this.state.w86;
		this.state.w178 = ~this.state.w86;
		this.state.w99 = this.state.w55 & this.state.w99;
		this.state.w99 = this.state.w142 ^ this.state.w99;
		this.state.w10 = this.state.w99 ^ this.state.w10;
		// w99 switches from the w55-gated value to w132 ^ w108, which goes only into w85, and then
		// to w93 | w132.
		this.state.w99 = this.state.w132 ^ this.state.w108;
		this.state.w85 = this.state.w99 ^ this.state.w85;
		this.state.w99 = this.state.w93 | this.state.w132;
		this.state.w142 = this.state.w108 & ~this.state.w99;
		this.state.w142 = this.state.w162 ^ this.state.w142;
		// (w108 & w99) ^ w99 equals w99 & ~w108. It is ORed with w36 and XORed with the w108 &
		// ~w99 term.
		this.state.w162 = this.state.w108 & this.state.w99;
		this.state.w162 = this.state.w99 ^ this.state.w162;
		this.state.w162 = this.state.w36 | this.state.w162;
		this.state.w162 = this.state.w142 ^ this.state.w162;
		this.state.w18 = this.state.w99 ^ this.state.w18;
		this.state.w18 = this.state.w18 & ~this.state.w187;
		this.state.w18 = this.state.w162 ^ this.state.w18;
		this.state.w162 = this.state.w108 & ~this.state.w99;
		this.state.w162 = this.state.w93 ^ this.state.w162;
		this.state.w162 = this.state.w162 & ~this.state.w36;
		// w180 still holds the w93 ^ w108 computed after w108 was updated. Neither w93 nor w108
		// has changed since, so it is folded here into w158.
		this.state.w162 = this.state.w180 ^ this.state.w162;
		this.state.w158 = this.state.w162 ^ this.state.w158;
		this.state.w162 = this.state.w108 & ~this.state.w99;
		this.state.w162 = this.state.w48 ^ this.state.w162;
		this.state.w162 = this.state.w162 & this.state.w36;
		this.state.w162 = this.state.w93 ^ this.state.w162;
		this.state.w147 = this.state.w162 ^ this.state.w147;
		this.state.w147 = this.state.w147 | this.state.w140;
		this.state.w147 = this.state.w18 ^ this.state.w147;
		// w5 absorbs the combined value again. It then serves as the central input of a long block
		// with w84, w21, w51 and w56.
		this.state.w5 = this.state.w147 ^ this.state.w5;
		this.state.w147 = this.state.w5 & ~this.state.w84;
		// w18 = w5 & ~w56, so w5 & ~w18 equals w5 & w56, and w162 is w51 & ~(w5 & w56).
		this.state.w18 = this.state.w5 & ~this.state.w56;
		this.state.w162 = this.state.w5 & ~this.state.w18;
		this.state.w162 = this.state.w51 & ~this.state.w162;
		this.state.w166 = this.state.w18 ^ this.state.w166;
		this.state.w48 = this.state.w18 ^ this.state.w51;
		// w180 and w142 both take w51 & w18. w180 later gains w125, and w142 gains w114.
		this.state.w180 = this.state.w51 & this.state.w18;
		this.state.w142 = this.state.w51 & this.state.w18;
		this.state.w111 = this.state.w5 & ~this.state.w84;
		this.state.w111 = this.state.w21 ^ this.state.w111;
		this.state.w182 = this.state.w5 & ~this.state.w21;
		this.state.w96 = this.state.w5 ^ this.state.w21;
		this.state.w184 = this.state.w84 | this.state.w96;
		this.state.w130 = this.state.w96 & ~this.state.w84;
		this.state.w57 = this.state.w84 | this.state.w96;
		this.state.w104 = this.state.w96 & ~this.state.w84;
		this.state.w0 = this.state.w51 & this.state.w5;
		this.state.w179 = this.state.w51 & ~this.state.w5;
		this.state.w154 = this.state.w84 | this.state.w5;
		this.state.w154 = this.state.w96 ^ this.state.w154;
		this.state.w96 = this.state.w21 | this.state.w5;
		this.state.w137 = this.state.w84 | this.state.w96;
		this.state.w96 = this.state.w96 & ~this.state.w21;
		this.state.w72 = this.state.w84 | this.state.w96;
		this.state.w137 = this.state.w96 ^ this.state.w137;
		this.state.w96 = this.state.w51 & this.state.w5;
		this.state.w138 = this.state.w51 & ~this.state.w5;
		this.state.w19 = this.state.w56 | this.state.w5;
		this.state.w163 = this.state.w19 ^ this.state.w51;
		this.state.w181 = this.state.w51 & ~this.state.w19;
		this.state.w181 = this.state.w56 ^ this.state.w181;
		this.state.w183 = this.state.w51 & ~this.state.w19;
		this.state.w141 = this.state.w19 ^ this.state.w141;
		this.state.w141 = this.state.w97 & ~this.state.w141;
		this.state.w19 = this.state.w51 & ~this.state.w5;
		this.state.w19 = this.state.w18 ^ this.state.w19;
		// w5 & w21 goes into w139. w21 & ~(w5 & w21) equals w21 & ~w5, the same value w87 is given
		// further down.
		this.state.w114 = this.state.w5 & this.state.w21;
		this.state.w144 = this.state.w21 & ~this.state.w114;
		this.state.w184 = this.state.w144 ^ this.state.w184;
		this.state.w104 = this.state.w144 ^ this.state.w104;
		this.state.w98 = this.state.w84 | this.state.w144;
		this.state.w98 = this.state.w144 ^ this.state.w98;
		this.state.w139 = this.state.w114 ^ this.state.w139;
		// w114 reloads as w56 & ~w5. w114 | w5 then equals w56 | w5, the value w19 held before its
		// reassignment.
		this.state.w114 = this.state.w56 & ~this.state.w5;
		this.state.w144 = this.state.w51 & ~this.state.w114;
		this.state.w162 = this.state.w114 ^ this.state.w162;
		this.state.w96 = this.state.w114 ^ this.state.w96;
		this.state.w142 = this.state.w114 ^ this.state.w142;
		this.state.w125 = this.state.w114 | this.state.w5;
		this.state.w180 = this.state.w125 ^ this.state.w180;
		this.state.w144 = this.state.w125 ^ this.state.w144;
		this.state.w144 = this.state.w97 & this.state.w144;
		this.state.w125 = this.state.w51 & ~this.state.w114;
		this.state.w125 = this.state.w114 ^ this.state.w125;
		this.state.w70 = this.state.w51 & this.state.w114;
		this.state.w70 = this.state.w18 ^ this.state.w70;
		this.state.w138 = this.state.w114 ^ this.state.w138;
		this.state.w157 = this.state.w114 ^ this.state.w51;
		this.state.w88 = this.state.w51 & this.state.w5;
		this.state.w88 = this.state.w56 ^ this.state.w88;
		// w87 first holds w56 ^ w5 for w43, w92 and w179. It is then reloaded as w21 & ~w5 for
		// w147.
		this.state.w87 = this.state.w56 ^ this.state.w5;
		this.state.w43 = this.state.w51 & this.state.w87;
		this.state.w43 = this.state.w56 ^ this.state.w43;
		this.state.w92 = this.state.w87 ^ this.state.w51;
		this.state.w179 = this.state.w87 ^ this.state.w179;
		this.state.w87 = this.state.w21 & ~this.state.w5;
		this.state.w147 = this.state.w87 ^ this.state.w147;
		this.state.w69 = this.state.w5 ^ this.state.w84;
		// w99 was w93 | w132, so w99 & ~w132 equals w93 & ~w132. w36 is ORed with it and rebuilt
		// through w133, w187, w153 and w140 before accumulating into w115.
		this.state.w99 = this.state.w99 & ~this.state.w132;
		this.state.w36 = this.state.w36 | this.state.w99;
		this.state.w36 = this.state.w133 ^ this.state.w36;
		this.state.w36 = this.state.w36 & ~this.state.w187;
		this.state.w133 = this.state.w108 & ~this.state.w132;
		// (w108 & ~w132) ^ w132 equals w108 | w132, which is XORed into w153.
		this.state.w133 = this.state.w132 ^ this.state.w133;
		this.state.w153 = this.state.w133 ^ this.state.w153;
		this.state.w36 = this.state.w153 ^ this.state.w36;
		this.state.w36 = this.state.w36 & ~this.state.w140;
		this.state.w36 = this.state.w158 ^ this.state.w36;
		this.state.w115 = this.state.w36 ^ this.state.w115;
		// w36, w133 and w109 all equal w89 & ~w115, and w153 and w118 equal w115 | w89. (w89 &
		// ~w115) ^ w89 leaves w89 & w115 for w35 before the w112 and w134 masks.
		this.state.w36 = this.state.w89 & ~this.state.w115;
		this.state.w158 = this.state.w89 ^ this.state.w115;
		this.state.w153 = this.state.w115 | this.state.w89;
		this.state.w133 = this.state.w89 & ~this.state.w115;
		this.state.w118 = this.state.w115 | this.state.w89;
		this.state.w109 = this.state.w89 & ~this.state.w115;
		this.state.w35 = this.state.w89 & ~this.state.w115;
		this.state.w35 = this.state.w89 ^ this.state.w35;
		this.state.w35 = this.state.w35 & this.state.w112;
		this.state.w35 = this.state.w134 & ~this.state.w35;
		this.state.w78 = this.state.w132 & ~this.state.w78;
		this.state.w78 = this.state.w27 ^ this.state.w78;
		this.state.w73 = this.state.w78 ^ this.state.w73;
		this.state.w73 = this.state.w73 | this.state.w38;
		this.state.w73 = this.state.w156 ^ this.state.w73;
		// w29 absorbs w73 and becomes the partner of w71, w37, w45 and w53 in the next block.
		// Every earlier reader of w29 saw its incoming value.
		this.state.w29 = this.state.w73 ^ this.state.w29;
		this.state.w73 = this.state.w71 & ~this.state.w29;
		this.state.w73 = this.state.w37 ^ this.state.w73;
		this.state.w73 = this.state.w45 | this.state.w73;
		// (w172 & ~w29) ^ w172 equals w172 & w29. Masked by ~w45, it feeds w78.
		this.state.w156 = this.state.w172 & ~this.state.w29;
		this.state.w156 = this.state.w172 ^ this.state.w156;
		this.state.w78 = this.state.w156 & ~this.state.w45;
		this.state.w182 = this.state.w182 & this.state.w29;
		this.state.w182 = this.state.w98 ^ this.state.w182;
		this.state.w182 = this.state.w37 & this.state.w182;
		this.state.w27 = this.state.w29 | this.state.w71;
		this.state.w27 = this.state.w7 ^ this.state.w27;
		this.state.w27 = this.state.w45 & ~this.state.w27;
		this.state.w130 = this.state.w29 & ~this.state.w130;
		this.state.w130 = this.state.w137 ^ this.state.w130;
		this.state.w137 = this.state.w101 & ~this.state.w29;
		// (w29 | w37) ^ w37 equals w29 & ~w37. It is XORed into both w78 and w148 before being
		// masked by ~w45.
		this.state.w151 = this.state.w29 | this.state.w37;
		this.state.w151 = this.state.w37 ^ this.state.w151;
		this.state.w78 = this.state.w151 ^ this.state.w78;
		this.state.w148 = this.state.w151 ^ this.state.w148;
		this.state.w148 = this.state.w53 & ~this.state.w148;
		this.state.w148 = this.state.w78 ^ this.state.w148;
		this.state.w151 = this.state.w151 & ~this.state.w45;
		// w29 | w7 is used for three copies of w45 & ~w78. These feed w110 (through w101 and w53),
		// w13 (through w137), and w78 itself (through w37 and ~w53).
		this.state.w78 = this.state.w29 | this.state.w7;
		this.state.w110 = this.state.w45 & ~this.state.w78;
		this.state.w110 = this.state.w101 ^ this.state.w110;
		this.state.w110 = this.state.w53 & this.state.w110;
		this.state.w13 = this.state.w45 & ~this.state.w78;
		this.state.w13 = this.state.w137 ^ this.state.w13;
		this.state.w110 = this.state.w13 ^ this.state.w110;
		this.state.w78 = this.state.w45 & ~this.state.w78;
		this.state.w78 = this.state.w37 ^ this.state.w78;
		this.state.w78 = this.state.w53 & ~this.state.w78;
		this.state.w68 = this.state.w29 | this.state.w68;
		this.state.w68 = this.state.w71 ^ this.state.w68;
		this.state.w127 = this.state.w68 ^ this.state.w127;
		this.state.w78 = this.state.w127 ^ this.state.w78;
		// w175 (w7 ^ w37) XOR w29 becomes w127. It finishes w151 here and w94 and w104 below.
		this.state.w127 = this.state.w175 ^ this.state.w29;
		this.state.w151 = this.state.w127 ^ this.state.w151;
		this.state.w184 = this.state.w184 & ~this.state.w29;
		this.state.w184 = this.state.w98 ^ this.state.w184;
		this.state.w184 = this.state.w37 & ~this.state.w184;
		this.state.w98 = this.state.w94 & ~this.state.w29;
		this.state.w98 = this.state.w172 ^ this.state.w98;
		this.state.w102 = this.state.w98 ^ this.state.w102;
		this.state.w102 = this.state.w53 & this.state.w102;
		this.state.w73 = this.state.w98 ^ this.state.w73;
		this.state.w94 = this.state.w94 & ~this.state.w29;
		this.state.w94 = this.state.w45 & ~this.state.w94;
		this.state.w94 = this.state.w127 ^ this.state.w94;
		this.state.w111 = this.state.w29 & this.state.w111;
		this.state.w111 = this.state.w69 ^ this.state.w111;
		this.state.w69 = this.state.w45 | this.state.w29;
		this.state.w102 = this.state.w69 ^ this.state.w102;
		this.state.w57 = this.state.w29 | this.state.w57;
		this.state.w57 = this.state.w87 ^ this.state.w57;
		this.state.w57 = this.state.w37 & this.state.w57;
		this.state.w57 = this.state.w111 ^ this.state.w57;
		this.state.w87 = this.state.w29 & this.state.w87;
		this.state.w87 = this.state.w72 ^ this.state.w87;
		this.state.w87 = this.state.w37 & ~this.state.w87;
		this.state.w87 = this.state.w130 ^ this.state.w87;
		this.state.w130 = this.state.w172 & ~this.state.w29;
		this.state.w130 = this.state.w175 ^ this.state.w130;
		this.state.w130 = this.state.w130 & ~this.state.w45;
		this.state.w130 = this.state.w156 ^ this.state.w130;
		this.state.w130 = this.state.w53 & ~this.state.w130;
		this.state.w147 = this.state.w29 & this.state.w147;
		this.state.w147 = this.state.w154 ^ this.state.w147;
		this.state.w184 = this.state.w147 ^ this.state.w184;
		this.state.w104 = this.state.w29 & ~this.state.w104;
		this.state.w104 = this.state.w139 ^ this.state.w104;
		this.state.w182 = this.state.w104 ^ this.state.w182;
		this.state.w104 = this.state.w71 & ~this.state.w29;
		this.state.w104 = this.state.w101 ^ this.state.w104;
		this.state.w104 = this.state.w104 & ~this.state.w45;
		this.state.w104 = this.state.w127 ^ this.state.w104;
		this.state.w130 = this.state.w104 ^ this.state.w130;
		this.state.w175 = this.state.w29 | this.state.w175;
		this.state.w175 = this.state.w71 ^ this.state.w175;
		this.state.w27 = this.state.w175 ^ this.state.w27;
		this.state.w27 = this.state.w53 & ~this.state.w27;
		this.state.w27 = this.state.w151 ^ this.state.w27;
		// (w7 & ~w29) ^ w7 equals w7 & w29. After the w45 mask and the XOR with w29, the w53 AND
		// and the XOR with w73 complete w151.
		this.state.w151 = this.state.w7 & ~this.state.w29;
		this.state.w151 = this.state.w7 ^ this.state.w151;
		this.state.w151 = this.state.w151 & ~this.state.w45;
		this.state.w151 = this.state.w29 ^ this.state.w151;
		this.state.w151 = this.state.w53 & this.state.w151;
		this.state.w151 = this.state.w73 ^ this.state.w151;
		this.state.w172 = this.state.w172 & ~this.state.w29;
		this.state.w172 = this.state.w172 & this.state.w45;
		this.state.w172 = this.state.w53 & ~this.state.w172;
		this.state.w172 = this.state.w94 ^ this.state.w172;
		// w93 & ~w132 & w108 is XORed into both w185 and w74. Each is then ORed with w187 and
		// merged with its own partner.
		this.state.w94 = this.state.w93 & ~this.state.w132;
		this.state.w94 = this.state.w108 & this.state.w94;
		this.state.w185 = this.state.w94 ^ this.state.w185;
		this.state.w185 = this.state.w187 | this.state.w185;
		this.state.w185 = this.state.w99 ^ this.state.w185;
		this.state.w185 = this.state.w185 & ~this.state.w140;
		this.state.w74 = this.state.w94 ^ this.state.w74;
		this.state.w74 = this.state.w187 | this.state.w74;
		this.state.w74 = this.state.w85 ^ this.state.w74;
		this.state.w185 = this.state.w74 ^ this.state.w185;
		// w23 accumulates w185, which combines the w140-masked w185 chain with the w74 chain.
		this.state.w23 = this.state.w185 ^ this.state.w23;
		// Reads the w154 ^ w5 value stored in w91 before w154 and w5 were themselves updated. As
		// the final step, its value is what stays in the state.
		this.state.w91 = this.state.w33 & ~this.state.w91;
	}
}

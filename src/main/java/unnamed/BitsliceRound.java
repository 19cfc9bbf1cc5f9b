/*
 * Applies one long, fixed run of bitwise AND, OR, XOR and AND-NOT steps to the numbered word
 * fields of a BitsliceState. No step shifts or adds, so each bit position goes through the same
 * boolean network on its own. The constructor stores the state, and permute changes it in place
 * without touching its arrays. Many fields are read with their entry values before they are
 * overwritten, others take an XORed result that later steps read, and many are reused as scratch.
 * The outcome therefore depends on the entry state and on the exact order of the steps, and
 * scratch values stay in the state after return.
 */
package unnamed;

/**
 * One fixed round of a bitsliced boolean network. Every step updates a word of
 * the shared state from other words of it; the byte arrays are not read or written.
 */
final class BitsliceRound implements Permutation {

    /**
     * Word store that every step reads and writes. Only the constructor assigns it, so each
     * permute call works on the same object that any other holder of this BitsliceState sees.
     */
    private BitsliceState state;

    /**
     * Keeps the state as given, with no check. If it is null, the first field read in permute
     * throws NullPointerException.
     */
    BitsliceRound(BitsliceState state) {
        this.state = state;
    }

    /**
     * Neither array is read, written or dereferenced, so null arrays cause no error. The only
     * effect is on the stored state. A second call applies the network again, starting from
     * whatever the previous call left.
     */
    @Override
    public final void permute(byte[] input, byte[] output) {
        // The opening steps build helper words from x29, x45, x53 and x103. x118, x141, x77, x140,
        // x159, x112, x104, x67, x164 and x129 are read again only after x37 has been recomputed,
        // so they must keep these values until then.
        state.x118 = state.x29 & ~state.x45;
        state.x149 = state.x118 ^ state.x149;
        state.x118 = state.x53 | state.x45;
        state.x118 = state.x103 ^ state.x118;
        state.x88 = state.x45 ^ state.x29;
        state.x141 = state.x88 ^ state.x53;
        state.x77 = state.x88 & ~state.x53;
        state.x139 = state.x45 & state.x29;
        state.x140 = state.x139 & ~state.x53;
        // XORing x139 with x139 AND-NOT x53 leaves x139 & x53. For example, with x139 = 1100 and
        // x53 = 1010, x139 & ~x53 = 0100, and 1100 ^ 0100 = 1000.
        state.x140 = state.x139 ^ state.x140;
        state.x159 = state.x53 | state.x139;
        state.x159 = state.x103 ^ state.x159;
        // x112 gets the same x53 | x139 that x159 held one step before x103 was mixed into it. The
        // two words then diverge when x37 is folded in.
        state.x112 = state.x53 | state.x139;
        state.x104 = state.x29 & ~state.x139;
        state.x67 = state.x53 | state.x104;
        state.x67 = state.x103 ^ state.x67;
        // x164 and x129 both start from x139 AND-NOT x53. They then differ by taking x45 and x29
        // respectively.
        state.x164 = state.x139 & ~state.x53;
        state.x164 = state.x45 ^ state.x164;
        state.x129 = state.x139 & ~state.x53;
        state.x129 = state.x29 ^ state.x129;
        // x82 and then x72 are read before anything in this call writes them, so their entry
        // values feed this block. The same holds for x99, x100, x50, x26 and x2.
        state.x82 = state.x82 & ~state.x34;
        state.x82 = state.x99 ^ state.x82;
        state.x72 = state.x34 | state.x72;
        state.x72 = state.x100 ^ state.x72;
        state.x72 = state.x50 & ~state.x72;
        state.x72 = state.x82 ^ state.x72;
        // x7 takes its first new value of the call. Every read of x7 until the late x26 block sees
        // this value, not the entry one.
        state.x7 = state.x72 ^ state.x7;
        state.x72 = state.x26 & state.x34;
        state.x72 = state.x2 ^ state.x72;
        // x133, x73, x85 and x25 form a running XOR chain in which each takes the previous link
        // XORed with its own entry value. x25 therefore ends as its entry value XOR the entry x85,
        // x73 and x133 XOR x2 ^ (x26 & x34). Moving one link would change every later link.
        state.x133 = state.x72 ^ state.x133;
        state.x73 = state.x133 ^ state.x73;
        state.x85 = state.x73 ^ state.x85;
        state.x25 = state.x85 ^ state.x25;
        // x25 gets no further value in this call. x85, x73 and x133 are reused for pair functions
        // of x25 and x17, which stay untouched until the x1 block far below reads them.
        state.x85 = state.x17 & ~state.x25;
        state.x73 = state.x25 | state.x17;
        state.x133 = state.x25 | state.x17;
        // x17 lies inside x25 | x17, so XORing with x17 leaves x25 AND-NOT x17. With x25 = 1100
        // and x17 = 1010, the OR is 1110, and 1110 ^ 1010 = 0100.
        state.x133 = state.x17 ^ state.x133;
        state.x133 = state.x33 & ~state.x133;
        state.x133 = state.x133 & ~state.x9;
        // x106 absorbs x25 into its entry value. It takes a rebuilt x155 a little further down
        // before x124 reads it.
        state.x106 = state.x25 | state.x106;
        // This is a second XOR chain: x117 from its entry value and x155, then x132, then x57. x57
        // ends as its entry value XOR the entry x132 XOR the new x117, and it keeps that until the
        // late x26 block updates it again.
        state.x117 = state.x117 & ~state.x34;
        state.x117 = state.x155 ^ state.x117;
        state.x132 = state.x117 ^ state.x132;
        state.x57 = state.x132 ^ state.x57;
        // Up to the x36 update, this block is driven by x57, x41, x33, x3 and x25, with x49 gating
        // some terms. x41 and x3 still hold entry values, and x33 and x49 are never written here.
        state.x132 = state.x57 & state.x41;
        state.x147 = state.x132 ^ state.x147;
        state.x147 = state.x147 | state.x3;
        state.x147 = state.x57 ^ state.x147;
        state.x117 = state.x33 & state.x132;
        state.x117 = state.x132 ^ state.x117;
        state.x102 = state.x117 ^ state.x102;
        state.x102 = state.x25 | state.x102;
        state.x117 = state.x41 & ~state.x132;
        // x155 and x72 both take x33 AND-NOT x117. x72 is narrowed by x3 at once, while x155 is
        // widened with x66 later.
        state.x155 = state.x33 & ~state.x117;
        state.x72 = state.x33 & ~state.x117;
        state.x72 = state.x3 & ~state.x72;
        state.x82 = state.x117 ^ state.x33;
        state.x100 = state.x41 & ~state.x57;
        state.x100 = state.x33 & state.x100;
        state.x99 = state.x3 & ~state.x100;
        state.x119 = state.x57 ^ state.x119;
        state.x74 = state.x119 | state.x3;
        state.x74 = state.x25 | state.x74;
        state.x74 = state.x119 ^ state.x74;
        state.x74 = state.x49 | state.x74;
        // The earlier x119 fold with x57 is consumed by x74 just above. It is replaced here by x33
        // & x57 for the x56 and x81 terms.
        state.x119 = state.x33 & state.x57;
        state.x56 = state.x119 & ~state.x3;
        state.x124 = state.x57 & ~state.x41;
        state.x154 = state.x124 ^ state.x154;
        state.x124 = state.x3 & state.x154;
        state.x124 = state.x25 | state.x124;
        // x57 | x41 feeds three later terms: the x66 fold, x99 and the rebuilt x124.
        state.x138 = state.x57 | state.x41;
        state.x66 = state.x138 ^ state.x66;
        state.x72 = state.x66 ^ state.x72;
        state.x102 = state.x72 ^ state.x102;
        state.x99 = state.x138 ^ state.x99;
        state.x99 = state.x99 & ~state.x25;
        state.x72 = state.x3 & ~state.x57;
        // The fold of x138 into x66 has already passed through x72 into x102. Only then may x66 be
        // replaced by x57 ^ x41, so swapping these steps would change x102.
        state.x66 = state.x57 ^ state.x41;
        // x81 is built in seven dependent steps, gated by x3, x25 and x49, and combined with x102.
        // It is then folded into x105, which the x26 block near the end reads.
        state.x81 = state.x33 & state.x66;
        state.x81 = state.x117 ^ state.x81;
        state.x81 = state.x3 & ~state.x81;
        state.x81 = state.x119 ^ state.x81;
        state.x81 = state.x81 & ~state.x25;
        state.x81 = state.x56 ^ state.x81;
        state.x81 = state.x49 | state.x81;
        state.x81 = state.x102 ^ state.x81;
        state.x105 = state.x81 ^ state.x105;
        state.x143 = state.x66 ^ state.x143;
        state.x143 = state.x143 ^ state.x3;
        // x155 is rebuilt three times in a row. Each build must be read, into x106, x99 and x124
        // in turn, before the next build overwrites it.
        state.x155 = state.x66 ^ state.x155;
        state.x155 = state.x155 & ~state.x3;
        state.x155 = state.x82 ^ state.x155;
        state.x106 = state.x155 ^ state.x106;
        state.x155 = state.x3 & state.x66;
        state.x155 = state.x82 ^ state.x155;
        state.x99 = state.x155 ^ state.x99;
        state.x155 = state.x33 & state.x66;
        state.x155 = state.x132 ^ state.x155;
        state.x155 = state.x155 | state.x3;
        state.x155 = state.x154 ^ state.x155;
        state.x124 = state.x155 ^ state.x124;
        // Clearing x49's bits and XORing x106 gives the value folded into x0. This is x0's only
        // new value in the call, and it is later read by the x62, x32, x24 and x54 steps.
        state.x124 = state.x124 & ~state.x49;
        state.x124 = state.x106 ^ state.x124;
        state.x0 = state.x124 ^ state.x0;
        // x124 is rebuilt from x66, x138, x3, x100 and x25 and combined with x143. Through x74 it
        // is folded into x14.
        state.x124 = state.x33 & ~state.x66;
        state.x124 = state.x138 ^ state.x124;
        state.x124 = state.x124 | state.x3;
        state.x124 = state.x100 ^ state.x124;
        state.x124 = state.x124 & ~state.x25;
        state.x124 = state.x143 ^ state.x124;
        state.x74 = state.x124 ^ state.x74;
        state.x14 = state.x74 ^ state.x14;
        // This path ends in x36's only update of the call. The x6 OR right after it, and the x28
        // and x44 blocks, read the new value.
        state.x144 = state.x66 ^ state.x144;
        state.x72 = state.x144 ^ state.x72;
        state.x72 = state.x25 | state.x72;
        state.x72 = state.x147 ^ state.x72;
        state.x72 = state.x72 | state.x49;
        state.x72 = state.x99 ^ state.x72;
        state.x36 = state.x72 ^ state.x36;
        state.x72 = state.x6 | state.x36;
        // Entry values of x130, x18, x59 and x48 give x48 a new value, x48 ^ x18 ^ (x130 | x59).
        // That value stays unchanged until the x1 block much further down.
        state.x59 = state.x130 | state.x59;
        state.x59 = state.x18 ^ state.x59;
        state.x48 = state.x59 ^ state.x48;
        // x70, x150, x131 and x93 each mask their own entry value with x48 and XOR in another
        // entry word, and x150 and x93 are then gated by x86. x70 and x93 flow straight into x37,
        // while x150 waits for the x111 step and x131 for the x86 step far below.
        state.x70 = state.x70 & state.x48;
        state.x70 = state.x123 ^ state.x70;
        state.x150 = state.x48 & ~state.x150;
        state.x150 = state.x122 ^ state.x150;
        state.x150 = state.x150 & ~state.x86;
        state.x131 = state.x48 & ~state.x131;
        state.x131 = state.x153 ^ state.x131;
        state.x93 = state.x48 & ~state.x93;
        state.x93 = state.x114 ^ state.x93;
        state.x93 = state.x86 | state.x93;
        state.x93 = state.x70 ^ state.x93;
        // x37 gets its first new value. Much of what follows is keyed on it until its second
        // update late in the call.
        state.x37 = state.x93 ^ state.x37;
        state.x93 = state.x37 | state.x103;
        state.x93 = state.x157 ^ state.x93;
        state.x93 = state.x7 & ~state.x93;
        // x141, holding x88 ^ x53 from the opening steps, gains x37. It is consumed at the x140
        // step before being reused for x135 AND-NOT x2.
        state.x141 = state.x141 ^ state.x37;
        state.x157 = state.x37 & ~state.x146;
        state.x157 = state.x140 ^ state.x157;
        state.x70 = state.x157 & state.x7;
        state.x70 = state.x157 ^ state.x70;
        state.x70 = state.x61 & ~state.x70;
        state.x112 = state.x37 | state.x112;
        state.x112 = state.x77 ^ state.x112;
        state.x112 = state.x7 & state.x112;
        state.x159 = state.x159 & ~state.x37;
        state.x159 = state.x89 ^ state.x159;
        state.x159 = state.x7 & ~state.x159;
        // x37 is masked by the complement of x103 ^ (x53 | x45), the x118 kept from the opening
        // steps.
        state.x118 = state.x37 & ~state.x118;
        state.x118 = state.x146 ^ state.x118;
        state.x159 = state.x118 ^ state.x159;
        state.x158 = state.x158 & ~state.x37;
        state.x158 = state.x53 ^ state.x158;
        state.x93 = state.x158 ^ state.x93;
        state.x93 = state.x61 & state.x93;
        // x140 currently holds x139 & x53. These two steps make it x139 AND-NOT (x53 AND-NOT x37),
        // after which x7 gates it.
        state.x140 = state.x140 & ~state.x37;
        state.x140 = state.x139 ^ state.x140;
        state.x140 = state.x7 & ~state.x140;
        state.x140 = state.x141 ^ state.x140;
        state.x93 = state.x140 ^ state.x93;
        // x2 takes its only new value in the call. The x72 step near the start read x2's entry
        // value.
        state.x2 = state.x93 ^ state.x2;
        // x93, x140 and x158 all take x135 | x2, and so does x118 before XOR with x135 turns it
        // into x2 AND-NOT x135. With x2 = 1100 and x135 = 1010, 1110 ^ 1010 = 0100. Each copy is
        // changed differently further down.
        state.x93 = state.x135 | state.x2;
        state.x140 = state.x135 | state.x2;
        state.x141 = state.x135 & ~state.x2;
        state.x158 = state.x135 | state.x2;
        state.x118 = state.x2 | state.x135;
        state.x118 = state.x135 ^ state.x118;
        // x103 is rebuilt from x37 and the x149 left by the opening steps. x67 gains x37 and x146
        // and is folded into x112.
        state.x103 = state.x37 | state.x103;
        state.x103 = state.x149 ^ state.x103;
        state.x67 = state.x37 | state.x67;
        state.x67 = state.x146 ^ state.x67;
        state.x112 = state.x67 ^ state.x112;
        state.x67 = state.x21 & ~state.x37;
        state.x146 = state.x146 & ~state.x37;
        state.x146 = state.x164 ^ state.x146;
        // This block is keyed on x37, x5, x21 and x29, with x5 and x21 still at entry values, and
        // x84 and x121 gate its results. Those results end in x34, x52 and x62.
        state.x164 = state.x37 | state.x5;
        // x149 and x89 both take x21 & (x37 | x5). x149 is next combined with x37 AND-NOT x5, and
        // x89 with x5 AND-NOT x37.
        state.x149 = state.x21 & state.x164;
        state.x89 = state.x21 & state.x164;
        // (x37 | x5) AND-NOT x5 equals x37 AND-NOT x5. With x37 = 1100 and x5 = 1010, 1110 & 0101
        // = 0100.
        state.x164 = state.x164 & ~state.x5;
        state.x149 = state.x164 ^ state.x149;
        state.x149 = state.x29 & ~state.x149;
        state.x164 = state.x21 & ~state.x37;
        state.x157 = state.x21 & state.x37;
        state.x114 = state.x5 & ~state.x37;
        state.x89 = state.x114 ^ state.x89;
        state.x101 = state.x89 ^ state.x101;
        state.x101 = state.x84 & state.x101;
        state.x114 = state.x21 & state.x114;
        state.x114 = state.x5 ^ state.x114;
        state.x89 = state.x37 & state.x5;
        state.x157 = state.x89 ^ state.x157;
        state.x157 = state.x29 & ~state.x157;
        state.x157 = state.x114 ^ state.x157;
        state.x153 = state.x21 & state.x89;
        state.x153 = state.x29 & ~state.x153;
        state.x153 = state.x120 ^ state.x153;
        state.x101 = state.x153 ^ state.x101;
        // x153 must read x101 before the next step overwrites x101 with x121 & x101. Swapping the
        // two would feed x153 the masked value.
        state.x153 = state.x101 | state.x121;
        state.x101 = state.x121 & state.x101;
        state.x120 = state.x21 & ~state.x89;
        state.x120 = state.x29 & ~state.x120;
        state.x122 = state.x21 & ~state.x89;
        state.x122 = state.x37 ^ state.x122;
        state.x96 = state.x122 ^ state.x96;
        state.x96 = state.x84 & ~state.x96;
        // x89 holds x37 & x5 here and x164 holds x21 AND-NOT x37, so x164 becomes their XOR.
        state.x164 = state.x89 ^ state.x164;
        state.x122 = state.x29 & state.x164;
        state.x122 = state.x114 ^ state.x122;
        state.x122 = state.x84 & ~state.x122;
        state.x164 = state.x29 & state.x164;
        // x5 AND-NOT (x37 & x5) equals x5 AND-NOT x37, which is then combined with x67.
        state.x89 = state.x5 & ~state.x89;
        state.x67 = state.x89 ^ state.x67;
        state.x164 = state.x67 ^ state.x164;
        state.x164 = state.x84 & ~state.x164;
        state.x164 = state.x157 ^ state.x164;
        state.x89 = state.x21 & ~state.x89;
        state.x89 = state.x37 ^ state.x89;
        state.x149 = state.x89 ^ state.x149;
        state.x96 = state.x149 ^ state.x96;
        // As with x153 above, x149 takes x96 | x121 before x96 is narrowed to x121 & x96.
        state.x149 = state.x96 | state.x121;
        state.x149 = state.x164 ^ state.x149;
        // x149 also takes the x48 set at the x59 step. After this it is not written again, and it
        // gates many terms in the x24 block.
        state.x149 = state.x149 ^ state.x48;
        state.x158 = state.x149 & ~state.x158;
        state.x96 = state.x121 & state.x96;
        state.x96 = state.x164 ^ state.x96;
        // x34 takes its only new value here. The x82, x72 and x117 steps near the start saw its
        // entry value, and every read from here on sees this one.
        state.x34 = state.x96 ^ state.x34;
        // x96 becomes (x2 AND-NOT x135) AND-NOT the new x34. It is not written again until the x26
        // block near the end, where x48 is XORed into it.
        state.x96 = state.x118 & ~state.x34;
        state.x120 = state.x89 ^ state.x120;
        state.x122 = state.x120 ^ state.x122;
        state.x101 = state.x122 ^ state.x101;
        state.x52 = state.x101 ^ state.x52;
        state.x153 = state.x122 ^ state.x153;
        state.x62 = state.x153 ^ state.x62;
        // x62 AND-NOT x0 shares no bits with x0, so the XOR equals x0 | x62. With x0 = 1100 and
        // x62 = 1010, 0010 ^ 1100 = 1110.
        state.x153 = state.x62 & ~state.x0;
        state.x153 = state.x0 ^ state.x153;
        state.x122 = state.x62 & state.x0;
        // x88 (x45 ^ x29) and the entry x98 each take x37 by OR, an XOR, and gating by x7. The
        // first ends in x22 through x70, and the second in x4.
        state.x88 = state.x37 | state.x88;
        state.x88 = state.x129 ^ state.x88;
        state.x88 = state.x7 & ~state.x88;
        state.x88 = state.x146 ^ state.x88;
        state.x70 = state.x88 ^ state.x70;
        state.x22 = state.x70 ^ state.x22;
        state.x98 = state.x37 | state.x98;
        state.x98 = state.x77 ^ state.x98;
        state.x98 = state.x7 & ~state.x98;
        state.x98 = state.x104 ^ state.x98;
        state.x98 = state.x61 & ~state.x98;
        state.x98 = state.x112 ^ state.x98;
        state.x4 = state.x98 ^ state.x4;
        // These steps keep pair functions of the new x4 and x20. x98 = x4 & x20; x112 and x70 are
        // both x20 AND-NOT x4; x104 and x101 are both x4 AND-NOT x20; x146 = x4 ^ x20. With x4 =
        // 1100 and x20 = 1010, these give 1000, 0010, 0100 and 0110.
        state.x98 = state.x4 & state.x20;
        state.x112 = state.x20 & ~state.x98;
        state.x104 = state.x4 & ~state.x20;
        state.x77 = state.x104 & ~state.x36;
        state.x70 = state.x20 & ~state.x4;
        state.x88 = state.x36 & state.x70;
        state.x146 = state.x4 ^ state.x20;
        state.x129 = state.x20 | state.x4;
        state.x101 = state.x129 & ~state.x20;
        // x139 is rebuilt from x37, x113, x7, x103 and x61, then combined with x159 and folded
        // into x16.
        state.x139 = state.x37 | state.x139;
        state.x139 = state.x113 ^ state.x139;
        state.x139 = state.x139 & state.x7;
        state.x139 = state.x103 ^ state.x139;
        state.x139 = state.x139 & state.x61;
        state.x139 = state.x159 ^ state.x139;
        state.x16 = state.x139 ^ state.x16;
        // x107 and x111 mask their entry values with x48. x111 joins the x150 from the x48 step,
        // and the result is folded into x15.
        state.x107 = state.x48 & ~state.x107;
        state.x107 = state.x13 ^ state.x107;
        state.x107 = state.x86 | state.x107;
        state.x111 = state.x48 & state.x111;
        state.x111 = state.x110 ^ state.x111;
        state.x150 = state.x111 ^ state.x150;
        state.x15 = state.x150 ^ state.x15;
        // Scratch words are built from the new x15 and from x39, x61, x31 and x23. Their results
        // are folded into x71, x136, x68, x79, x160, x32, x50, x28 and x54, and some of these are
        // read again within this block.
        state.x150 = state.x15 ^ state.x39;
        state.x111 = state.x150 & state.x31;
        state.x111 = state.x151 ^ state.x111;
        state.x71 = state.x111 ^ state.x71;
        // x111 = x15 AND-NOT x61. The OR and mask that follow give x151 = (x61 | x15) AND-NOT x39.
        state.x111 = state.x15 & ~state.x61;
        state.x151 = state.x61 | state.x111;
        state.x151 = state.x151 & ~state.x39;
        state.x110 = state.x111 & ~state.x39;
        // x111 ^ (x111 AND-NOT x39) equals x111 & x39. With x111 = 1100 and x39 = 1010, 1100 ^
        // 0100 = 1000.
        state.x110 = state.x111 ^ state.x110;
        state.x110 = state.x110 & state.x31;
        state.x13 = state.x111 ^ state.x39;
        state.x13 = state.x31 & state.x13;
        state.x111 = state.x39 | state.x111;
        state.x139 = state.x15 ^ state.x61;
        state.x136 = state.x139 ^ state.x136;
        state.x159 = state.x15 & ~state.x39;
        state.x68 = state.x159 ^ state.x68;
        state.x68 = state.x68 & ~state.x23;
        // x159 is recomputed to the same x15 AND-NOT x39 it held before the x68 fold, then
        // combined with x139.
        state.x159 = state.x15 & ~state.x39;
        state.x159 = state.x139 ^ state.x159;
        state.x159 = state.x159 & state.x31;
        state.x159 = state.x151 ^ state.x159;
        state.x159 = state.x23 | state.x159;
        state.x151 = state.x15 | state.x61;
        state.x103 = state.x31 & ~state.x151;
        state.x103 = state.x150 ^ state.x103;
        state.x79 = state.x103 ^ state.x79;
        // x151 holds x15 | x61, so ORing in x39 and XORing x15 leaves (x39 | x61) AND-NOT x15.
        state.x151 = state.x39 | state.x151;
        state.x151 = state.x15 ^ state.x151;
        state.x103 = state.x61 & ~state.x15;
        // x103 holds x61 AND-NOT x15, so x61 AND-NOT x103 is x61 & x15.
        state.x150 = state.x61 & ~state.x103;
        state.x150 = state.x39 | state.x150;
        state.x150 = state.x103 ^ state.x150;
        state.x150 = state.x31 & state.x150;
        state.x150 = state.x139 ^ state.x150;
        state.x160 = state.x150 ^ state.x160;
        state.x76 = state.x103 ^ state.x76;
        state.x76 = state.x76 & ~state.x23;
        state.x76 = state.x110 ^ state.x76;
        state.x76 = state.x7 & ~state.x76;
        state.x76 = state.x79 ^ state.x76;
        state.x32 = state.x76 ^ state.x32;
        // These steps keep pair functions of the new x32 and x16 (with x0): x76 = x32 AND-NOT x16,
        // x79 and x150 = x32 & x16, x113 and x89 = x16 | x32, x120 = x16 AND-NOT x32, and x164 =
        // x16 ^ x32. The x24 and x8 blocks read them.
        state.x76 = state.x32 & ~state.x16;
        state.x79 = state.x32 & ~state.x76;
        state.x110 = state.x0 | state.x32;
        state.x150 = state.x32 & state.x16;
        state.x139 = state.x150 & state.x0;
        state.x113 = state.x16 | state.x32;
        state.x120 = state.x16 & ~state.x32;
        state.x89 = state.x120 | state.x32;
        state.x164 = state.x16 ^ state.x32;
        state.x157 = state.x0 | state.x164;
        state.x103 = state.x39 | state.x103;
        state.x13 = state.x103 ^ state.x13;
        state.x142 = state.x13 ^ state.x142;
        state.x142 = state.x7 & state.x142;
        state.x142 = state.x160 ^ state.x142;
        // x50 takes its only new value. The x72 step in the first block read its entry value.
        state.x50 = state.x142 ^ state.x50;
        // x142 = x15 & x61. It is masked by x39 after the x28 steps and then feeds x103 and x68.
        state.x142 = state.x15 & state.x61;
        state.x111 = state.x142 ^ state.x111;
        state.x111 = state.x31 | state.x111;
        state.x111 = state.x128 ^ state.x111;
        state.x94 = state.x111 ^ state.x94;
        state.x94 = state.x94 & state.x7;
        state.x94 = state.x71 ^ state.x94;
        state.x28 = state.x94 ^ state.x28;
        // These steps keep pair functions of x28, x6 and x36. x94 = x36 AND-NOT (x28 | x6); x71 =
        // x28 | x36; x111 = x28 | x6; x160 and x128 are both x6 AND-NOT x28 AND-NOT x36; x13 = x6
        // AND-NOT x28. They are held unchanged until the x44 and x60 blocks read them.
        state.x94 = state.x28 | state.x6;
        state.x94 = state.x36 & ~state.x94;
        state.x71 = state.x28 | state.x36;
        state.x111 = state.x28 | state.x6;
        state.x128 = state.x6 & ~state.x28;
        state.x160 = state.x128 & ~state.x36;
        state.x128 = state.x128 & ~state.x36;
        state.x13 = state.x6 & ~state.x28;
        state.x142 = state.x142 & ~state.x39;
        state.x103 = state.x142 & state.x31;
        state.x103 = state.x136 ^ state.x103;
        state.x68 = state.x103 ^ state.x68;
        state.x68 = state.x7 & ~state.x68;
        state.x142 = state.x31 & ~state.x142;
        state.x142 = state.x151 ^ state.x142;
        state.x159 = state.x142 ^ state.x159;
        state.x68 = state.x159 ^ state.x68;
        state.x54 = state.x68 ^ state.x54;
        state.x68 = state.x54 & ~state.x0;
        // x115 masks its entry value with x48, and x107 joins it. Together they fold into x19.
        state.x115 = state.x48 & ~state.x115;
        state.x115 = state.x95 ^ state.x115;
        state.x107 = state.x115 ^ state.x107;
        state.x19 = state.x107 ^ state.x19;
        // This block is keyed on the new x19 with x3, x11, x134, x91, x35, x92, x116, x57 and x27.
        // Its results end in x42, x38 and x24, and x108, x163 and x75 are kept for the x44 step.
        state.x107 = state.x3 & ~state.x19;
        state.x107 = state.x134 ^ state.x107;
        state.x107 = state.x107 & ~state.x11;
        state.x162 = state.x19 | state.x162;
        state.x162 = state.x91 ^ state.x162;
        state.x162 = state.x162 ^ state.x11;
        state.x115 = state.x92 & ~state.x19;
        state.x115 = state.x116 ^ state.x115;
        state.x95 = state.x19 | state.x91;
        state.x95 = state.x3 ^ state.x95;
        state.x108 = state.x95 ^ state.x108;
        state.x95 = state.x35 & ~state.x19;
        state.x95 = state.x92 ^ state.x95;
        state.x95 = state.x95 & state.x11;
        state.x159 = state.x19 | state.x35;
        state.x159 = state.x91 ^ state.x159;
        state.x159 = state.x11 | state.x159;
        state.x142 = state.x19 | state.x35;
        state.x151 = state.x116 ^ state.x19;
        state.x151 = state.x11 & ~state.x151;
        state.x151 = state.x142 ^ state.x151;
        state.x151 = state.x57 | state.x151;
        state.x142 = state.x3 & ~state.x19;
        state.x142 = state.x11 | state.x142;
        // x134 ^ (x134 AND-NOT x19) equals x134 & x19. With x134 = 1100 and x19 = 1010, 1100 ^
        // 0100 = 1000.
        state.x103 = state.x134 & ~state.x19;
        state.x103 = state.x134 ^ state.x103;
        state.x126 = state.x103 ^ state.x126;
        state.x126 = state.x57 | state.x126;
        state.x107 = state.x103 ^ state.x107;
        state.x107 = state.x57 | state.x107;
        state.x95 = state.x103 ^ state.x95;
        state.x95 = state.x95 & ~state.x57;
        state.x95 = state.x19 ^ state.x95;
        state.x95 = state.x27 & ~state.x95;
        state.x161 = state.x103 ^ state.x161;
        state.x103 = state.x11 | state.x19;
        state.x151 = state.x103 ^ state.x151;
        state.x151 = state.x27 & ~state.x151;
        state.x103 = state.x116 & ~state.x19;
        state.x103 = state.x35 ^ state.x103;
        state.x103 = state.x103 & state.x11;
        state.x103 = state.x35 ^ state.x103;
        state.x103 = state.x57 | state.x103;
        // x136 reads x91's entry value, as the x95, x159 and x116 steps do. x91 must not be
        // overwritten before these reads, and it is overwritten just below.
        state.x136 = state.x19 | state.x91;
        state.x134 = state.x134 & ~state.x19;
        state.x134 = state.x92 ^ state.x134;
        state.x75 = state.x134 ^ state.x75;
        state.x75 = state.x75 & ~state.x57;
        state.x75 = state.x162 ^ state.x75;
        state.x162 = state.x125 & ~state.x19;
        state.x162 = state.x3 ^ state.x162;
        state.x162 = state.x162 & state.x11;
        state.x162 = state.x136 ^ state.x162;
        state.x126 = state.x162 ^ state.x126;
        state.x116 = state.x116 & ~state.x19;
        state.x116 = state.x91 ^ state.x116;
        state.x91 = state.x11 & ~state.x116;
        state.x91 = state.x115 ^ state.x91;
        state.x103 = state.x91 ^ state.x103;
        state.x151 = state.x103 ^ state.x151;
        state.x42 = state.x151 ^ state.x42;
        state.x142 = state.x116 ^ state.x142;
        state.x107 = state.x142 ^ state.x107;
        state.x95 = state.x107 ^ state.x95;
        state.x38 = state.x95 ^ state.x38;
        state.x163 = state.x19 | state.x163;
        state.x163 = state.x125 ^ state.x163;
        state.x159 = state.x163 ^ state.x159;
        state.x159 = state.x159 & ~state.x57;
        state.x159 = state.x161 ^ state.x159;
        state.x159 = state.x27 & ~state.x159;
        state.x159 = state.x126 ^ state.x159;
        // x24 takes its only new value. The block that follows keys on it together with x2, x135,
        // x149, x32 and x0.
        state.x24 = state.x159 ^ state.x24;
        state.x159 = state.x2 | state.x24;
        state.x93 = state.x159 ^ state.x93;
        state.x158 = state.x93 ^ state.x158;
        state.x158 = state.x32 & ~state.x158;
        // Through these two ORs, x159 becomes x2 | x24 | x135 | x149. Before that, x93 was XORed
        // with x2 | x24.
        state.x159 = state.x135 | state.x159;
        state.x159 = state.x149 | state.x159;
        state.x89 = state.x24 & state.x89;
        state.x89 = state.x32 ^ state.x89;
        state.x126 = state.x135 | state.x24;
        state.x161 = state.x24 & state.x120;
        state.x125 = state.x2 ^ state.x24;
        state.x95 = state.x149 | state.x125;
        state.x107 = state.x125 & ~state.x135;
        state.x107 = state.x2 ^ state.x107;
        state.x142 = state.x125 ^ state.x135;
        state.x116 = state.x125 & ~state.x135;
        state.x151 = state.x24 & state.x32;
        state.x151 = state.x0 | state.x151;
        state.x151 = state.x89 ^ state.x151;
        state.x89 = state.x2 & ~state.x24;
        state.x103 = state.x89 & ~state.x135;
        state.x103 = state.x103 & ~state.x149;
        state.x159 = state.x89 ^ state.x159;
        state.x159 = state.x32 & ~state.x159;
        // x89 holds x2 AND-NOT x24, so x89 | x24 equals x2 | x24. With x2 = 1100 and x24 = 1010,
        // 0100 | 1010 = 1110.
        state.x91 = state.x89 | state.x24;
        state.x115 = state.x91 ^ state.x135;
        state.x103 = state.x115 ^ state.x103;
        state.x89 = state.x89 & ~state.x149;
        state.x89 = state.x93 ^ state.x89;
        state.x89 = state.x32 & state.x89;
        state.x89 = state.x103 ^ state.x89;
        state.x103 = state.x24 & state.x2;
        state.x93 = state.x103 & ~state.x149;
        state.x93 = state.x107 ^ state.x93;
        state.x93 = state.x32 & ~state.x93;
        // x103 holds x24 & x2, so this pair of steps leaves x115 = x24 & x2 & x135.
        state.x115 = state.x103 & ~state.x135;
        state.x115 = state.x103 ^ state.x115;
        state.x95 = state.x115 ^ state.x95;
        state.x95 = state.x32 & ~state.x95;
        state.x115 = state.x115 & ~state.x149;
        state.x115 = state.x126 ^ state.x115;
        state.x93 = state.x115 ^ state.x93;
        state.x103 = state.x149 | state.x103;
        state.x103 = state.x142 ^ state.x103;
        state.x159 = state.x103 ^ state.x159;
        state.x103 = state.x164 ^ state.x24;
        state.x142 = state.x24 & ~state.x120;
        state.x142 = state.x150 ^ state.x142;
        state.x115 = state.x24 & state.x150;
        state.x157 = state.x115 ^ state.x157;
        state.x115 = state.x24 & ~state.x135;
        state.x140 = state.x24 ^ state.x140;
        state.x126 = state.x149 & ~state.x140;
        state.x126 = state.x107 ^ state.x126;
        state.x95 = state.x126 ^ state.x95;
        // x164 ^ (x24 AND-NOT x164) equals x164 | x24. Here x164 is still x16 ^ x32.
        state.x126 = state.x24 & ~state.x164;
        state.x126 = state.x164 ^ state.x126;
        state.x113 = state.x24 & ~state.x113;
        state.x113 = state.x120 ^ state.x113;
        // x107 = x24 AND-NOT x2. x162 = x24 AND-NOT x107 is then x24 & x2.
        state.x107 = state.x24 & ~state.x2;
        state.x162 = state.x24 & ~state.x107;
        state.x136 = state.x135 | state.x162;
        state.x136 = state.x125 ^ state.x136;
        state.x136 = state.x136 & ~state.x149;
        state.x136 = state.x140 ^ state.x136;
        state.x158 = state.x136 ^ state.x158;
        state.x116 = state.x162 ^ state.x116;
        state.x115 = state.x162 ^ state.x115;
        // x162 becomes x107 & x135. The x140 rebuild after it gives x135 AND-NOT x107.
        state.x162 = state.x107 & ~state.x135;
        state.x162 = state.x107 ^ state.x162;
        state.x136 = state.x32 & ~state.x162;
        state.x140 = state.x135 | state.x107;
        state.x140 = state.x107 ^ state.x140;
        state.x140 = state.x149 & ~state.x140;
        state.x140 = state.x125 ^ state.x140;
        state.x136 = state.x140 ^ state.x136;
        state.x140 = state.x149 | state.x107;
        state.x140 = state.x115 ^ state.x140;
        state.x140 = state.x32 & state.x140;
        state.x140 = state.x162 ^ state.x140;
        // This is x107's final value in the block. It is not written again until the x95 step
        // after x40 reads it.
        state.x107 = state.x135 | state.x107;
        state.x107 = state.x91 ^ state.x107;
        state.x107 = state.x149 | state.x107;
        state.x107 = state.x116 ^ state.x107;
        state.x107 = state.x107 ^ state.x32;
        // x76 and x79 still hold x32 AND-NOT x16 and x32 & x16. They combine with x24 here and are
        // then reassigned by the later steps of this block.
        state.x116 = state.x24 & ~state.x76;
        state.x116 = state.x79 ^ state.x116;
        state.x91 = state.x0 | state.x116;
        state.x91 = state.x113 ^ state.x91;
        state.x116 = state.x0 | state.x116;
        state.x116 = state.x76 ^ state.x116;
        state.x113 = state.x24 & ~state.x32;
        state.x113 = state.x120 ^ state.x113;
        state.x113 = state.x0 | state.x113;
        state.x113 = state.x142 ^ state.x113;
        state.x79 = state.x24 & ~state.x79;
        state.x79 = state.x164 ^ state.x79;
        state.x79 = state.x0 | state.x79;
        state.x79 = state.x161 ^ state.x79;
        state.x161 = state.x24 & ~state.x32;
        // x32 ^ (x24 AND-NOT x32) equals x24 | x32, because the two parts share no bits.
        state.x161 = state.x32 ^ state.x161;
        state.x164 = state.x161 & ~state.x0;
        state.x164 = state.x24 ^ state.x164;
        state.x161 = state.x0 | state.x161;
        state.x76 = state.x24 & state.x76;
        state.x76 = state.x32 ^ state.x76;
        state.x161 = state.x76 ^ state.x161;
        state.x142 = state.x0 | state.x76;
        state.x142 = state.x103 ^ state.x142;
        state.x120 = state.x24 & ~state.x32;
        state.x120 = state.x0 | state.x120;
        state.x120 = state.x126 ^ state.x120;
        state.x150 = state.x24 & state.x150;
        state.x150 = state.x16 ^ state.x150;
        state.x150 = state.x0 & state.x150;
        state.x150 = state.x103 ^ state.x150;
        // x87 combines x163, x57, x108, x27 and x75 from the x19 block and is folded into x44.
        state.x87 = state.x163 ^ state.x87;
        state.x87 = state.x57 | state.x87;
        state.x87 = state.x108 ^ state.x87;
        state.x87 = state.x87 & state.x27;
        state.x87 = state.x75 ^ state.x87;
        state.x44 = state.x87 ^ state.x44;
        // These steps keep pair functions of x44 and x6. x87 = x44 AND-NOT x6; x75 and x115 are
        // both x6 AND-NOT x44; x103 = x44 ^ x6; x162 = x44 & x6; x67 = x6 | x44.
        state.x87 = state.x44 & ~state.x6;
        state.x75 = state.x6 & ~state.x44;
        state.x108 = state.x75 & ~state.x28;
        // x75 ^ (x75 AND-NOT x28) equals x75 & x28, so x108 ends as x75 & x28 AND-NOT x36.
        state.x108 = state.x75 ^ state.x108;
        state.x108 = state.x108 & ~state.x36;
        state.x75 = state.x75 & ~state.x28;
        state.x75 = state.x87 ^ state.x75;
        state.x163 = state.x75 & ~state.x36;
        state.x75 = state.x75 & ~state.x36;
        state.x103 = state.x44 ^ state.x6;
        state.x126 = state.x103 & ~state.x28;
        state.x162 = state.x44 & state.x6;
        state.x115 = state.x6 & ~state.x162;
        state.x71 = state.x115 ^ state.x71;
        state.x125 = state.x28 | state.x115;
        state.x125 = state.x87 ^ state.x125;
        state.x125 = state.x125 ^ state.x36;
        state.x111 = state.x115 ^ state.x111;
        state.x134 = state.x111 & ~state.x36;
        state.x75 = state.x111 ^ state.x75;
        state.x13 = state.x162 ^ state.x13;
        state.x160 = state.x13 ^ state.x160;
        state.x92 = state.x162 & ~state.x28;
        state.x92 = state.x92 & ~state.x36;
        state.x92 = state.x115 ^ state.x92;
        state.x115 = state.x28 | state.x162;
        state.x67 = state.x6 | state.x44;
        state.x114 = state.x67 & ~state.x28;
        state.x123 = state.x28 | state.x67;
        // x67 ^ (x28 | x67) equals x28 AND-NOT x67. With x67 = 1100 and x28 = 1010, 1110 ^ 1100 =
        // 0010.
        state.x123 = state.x67 ^ state.x123;
        state.x123 = state.x123 ^ state.x36;
        state.x59 = state.x28 | state.x67;
        state.x59 = state.x87 ^ state.x59;
        // x72 has held x6 | x36 since just after x36's update, and it now takes x59.
        state.x72 = state.x59 ^ state.x72;
        state.x59 = state.x67 & ~state.x28;
        state.x59 = state.x162 ^ state.x59;
        state.x59 = state.x59 & ~state.x36;
        state.x87 = state.x67 & ~state.x6;
        state.x163 = state.x87 ^ state.x163;
        state.x126 = state.x87 ^ state.x126;
        state.x128 = state.x126 ^ state.x128;
        state.x126 = state.x36 & ~state.x126;
        state.x126 = state.x111 ^ state.x126;
        state.x111 = state.x28 | state.x87;
        state.x111 = state.x162 ^ state.x111;
        state.x134 = state.x111 ^ state.x134;
        state.x114 = state.x87 ^ state.x114;
        state.x114 = state.x36 | state.x114;
        state.x114 = state.x13 ^ state.x114;
        state.x67 = state.x28 | state.x67;
        state.x67 = state.x103 ^ state.x67;
        state.x59 = state.x67 ^ state.x59;
        // The entry values of x78 and x69 combine with the x48 from the x59 step. The result is
        // folded into x1 through x86.
        state.x48 = state.x78 & state.x48;
        state.x48 = state.x69 ^ state.x48;
        state.x86 = state.x48 | state.x86;
        state.x86 = state.x131 ^ state.x86;
        state.x1 = state.x86 ^ state.x1;
        // This block is keyed on the new x1 with x17, x25, x33, x9 and x63. It also reads x85, x73
        // and x133, which hold the values set near the start.
        state.x86 = state.x17 & state.x1;
        state.x131 = state.x17 & ~state.x86;
        state.x131 = state.x25 | state.x131;
        state.x131 = state.x33 & state.x131;
        state.x73 = state.x86 ^ state.x73;
        state.x73 = state.x33 & ~state.x73;
        state.x133 = state.x73 ^ state.x133;
        state.x133 = state.x63 | state.x133;
        state.x73 = state.x86 & ~state.x25;
        // x86 ^ (x86 AND-NOT x25) equals x86 & x25.
        state.x73 = state.x86 ^ state.x73;
        state.x86 = state.x33 & state.x73;
        state.x73 = state.x33 & ~state.x73;
        state.x48 = state.x1 ^ state.x17;
        state.x69 = state.x25 | state.x48;
        state.x78 = state.x25 | state.x48;
        // x48 ^ (x25 | x48) equals x25 AND-NOT x48. x69 keeps x25 | x48 for the x80 step below.
        state.x78 = state.x48 ^ state.x78;
        state.x78 = state.x33 & ~state.x78;
        state.x67 = state.x48 & ~state.x25;
        state.x67 = state.x48 ^ state.x67;
        state.x86 = state.x67 ^ state.x86;
        state.x131 = state.x67 ^ state.x131;
        state.x85 = state.x48 ^ state.x85;
        state.x78 = state.x85 ^ state.x78;
        state.x78 = state.x9 | state.x78;
        state.x78 = state.x131 ^ state.x78;
        state.x78 = state.x63 | state.x78;
        // x131 must read x85 before the next step narrows x85 to x85 AND-NOT x33.
        state.x131 = state.x33 & state.x85;
        state.x85 = state.x85 & ~state.x33;
        state.x48 = state.x25 | state.x48;
        state.x48 = state.x1 ^ state.x48;
        state.x67 = state.x1 & ~state.x17;
        state.x67 = state.x67 ^ state.x25;
        state.x85 = state.x67 ^ state.x85;
        state.x103 = state.x25 | state.x1;
        state.x103 = state.x33 & ~state.x103;
        state.x103 = state.x48 ^ state.x103;
        state.x103 = state.x103 & ~state.x9;
        // (x1 | x17) AND-NOT x17 equals x1 AND-NOT x17.
        state.x48 = state.x1 | state.x17;
        state.x13 = state.x33 & state.x48;
        state.x13 = state.x67 ^ state.x13;
        state.x103 = state.x13 ^ state.x103;
        state.x48 = state.x48 & ~state.x17;
        state.x131 = state.x48 ^ state.x131;
        state.x131 = state.x9 | state.x131;
        state.x131 = state.x86 ^ state.x131;
        state.x131 = state.x63 & state.x131;
        state.x65 = state.x1 | state.x65;
        state.x65 = state.x97 ^ state.x65;
        // x60 is keyed with x22 and x52. It selects among the words kept from the x28 and x44
        // steps, and the results end in x3, x23 and x5.
        state.x60 = state.x65 ^ state.x60;
        state.x65 = state.x38 | state.x60;
        state.x128 = state.x60 & ~state.x128;
        state.x128 = state.x75 ^ state.x128;
        state.x71 = state.x60 & state.x71;
        state.x71 = state.x108 ^ state.x71;
        state.x71 = state.x71 | state.x52;
        state.x108 = state.x60 & ~state.x22;
        // x108 = x60 AND-NOT x22, so x22 | x108 equals x22 | x60.
        state.x75 = state.x22 | state.x108;
        state.x94 = state.x60 & ~state.x94;
        state.x94 = state.x134 ^ state.x94;
        state.x115 = state.x60 & ~state.x115;
        state.x115 = state.x163 ^ state.x115;
        state.x115 = state.x52 | state.x115;
        state.x163 = state.x22 | state.x60;
        state.x92 = state.x60 & state.x92;
        state.x92 = state.x125 ^ state.x92;
        state.x71 = state.x92 ^ state.x71;
        // x3 takes its only new value. Earlier reads in the x57 and x19 blocks saw its entry
        // value.
        state.x3 = state.x71 ^ state.x3;
        state.x59 = state.x60 & ~state.x59;
        state.x59 = state.x126 ^ state.x59;
        state.x115 = state.x59 ^ state.x115;
        // This XOR with x17 acts on scratch x115, not on x17. x115 is not written again and later
        // gates the x158 step and the x134 pair functions.
        state.x115 = state.x115 ^ state.x17;
        state.x59 = state.x60 & state.x22;
        state.x126 = state.x22 & ~state.x60;
        state.x71 = state.x38 & ~state.x126;
        // x126 = x22 AND-NOT x60, so x22 AND-NOT x126 equals x22 & x60.
        state.x92 = state.x22 & ~state.x126;
        state.x72 = state.x60 & state.x72;
        state.x72 = state.x123 ^ state.x72;
        state.x72 = state.x52 | state.x72;
        state.x72 = state.x94 ^ state.x72;
        state.x23 = state.x72 ^ state.x23;
        state.x160 = state.x60 & state.x160;
        state.x160 = state.x114 ^ state.x160;
        state.x160 = state.x160 & ~state.x52;
        state.x160 = state.x128 ^ state.x160;
        // x5 takes its only new value. The x37 and x21 steps read its entry value.
        state.x5 = state.x160 ^ state.x5;
        state.x160 = state.x60 ^ state.x22;
        // The entry values of x127 and x80 combine with x1 and are folded into x10. Both words are
        // reused just below.
        state.x127 = state.x1 | state.x127;
        state.x127 = state.x80 ^ state.x127;
        state.x10 = state.x127 ^ state.x10;
        state.x127 = state.x1 & ~state.x25;
        state.x127 = state.x17 ^ state.x127;
        state.x73 = state.x127 ^ state.x73;
        // x1 ^ (x25 | x1) equals x25 AND-NOT x1.
        state.x127 = state.x25 | state.x1;
        state.x127 = state.x1 ^ state.x127;
        state.x80 = state.x33 & ~state.x127;
        state.x80 = state.x69 ^ state.x80;
        state.x80 = state.x9 | state.x80;
        // x8 selects, with x62, among the words from the x24/x32 block. The results end in x41,
        // x27, x31 and x84.
        state.x137 = state.x1 | state.x137;
        state.x137 = state.x152 ^ state.x137;
        state.x8 = state.x137 ^ state.x8;
        state.x151 = state.x8 & state.x151;
        state.x151 = state.x116 ^ state.x151;
        state.x151 = state.x62 & state.x151;
        state.x157 = state.x8 & state.x157;
        state.x157 = state.x79 ^ state.x157;
        state.x157 = state.x157 | state.x62;
        state.x76 = state.x8 & state.x76;
        state.x76 = state.x139 ^ state.x76;
        state.x76 = state.x62 | state.x76;
        state.x120 = state.x8 & state.x120;
        state.x120 = state.x91 ^ state.x120;
        state.x120 = state.x120 & ~state.x62;
        state.x161 = state.x8 & state.x161;
        state.x161 = state.x113 ^ state.x161;
        state.x76 = state.x161 ^ state.x76;
        state.x41 = state.x76 ^ state.x41;
        state.x164 = state.x8 & ~state.x164;
        state.x164 = state.x142 ^ state.x164;
        state.x157 = state.x164 ^ state.x157;
        state.x27 = state.x157 ^ state.x27;
        // x5 ^ (x5 AND-NOT x27) equals x5 & x27. x142, x76 and x161 keep the other pair functions
        // of x5 and x27.
        state.x157 = state.x5 & ~state.x27;
        state.x157 = state.x5 ^ state.x157;
        state.x142 = state.x27 | state.x5;
        state.x76 = state.x5 ^ state.x27;
        state.x161 = state.x5 & ~state.x27;
        state.x151 = state.x164 ^ state.x151;
        state.x31 = state.x151 ^ state.x31;
        state.x110 = state.x8 & state.x110;
        state.x110 = state.x150 ^ state.x110;
        state.x120 = state.x110 ^ state.x120;
        state.x84 = state.x120 ^ state.x84;
        // x120 = x5 | x84, and x110 = x5 AND-NOT x84. x110 is kept until the x21 steps read it.
        state.x120 = state.x5 | state.x84;
        state.x110 = state.x5 & ~state.x84;
        state.x64 = state.x64 & ~state.x1;
        state.x64 = state.x145 ^ state.x64;
        state.x58 = state.x64 ^ state.x58;
        // These steps keep pair functions of the new x58 and x34, gated by x42 and x50. x145 = x34
        // ^ x58, x164 and x113 = x58 | x34, x91 = x58 AND-NOT x34, and x139 = x58 & x34.
        state.x64 = state.x42 & state.x58;
        state.x145 = state.x34 ^ state.x58;
        state.x150 = state.x42 & state.x145;
        state.x151 = state.x34 & ~state.x58;
        state.x164 = state.x58 | state.x151;
        state.x113 = state.x34 | state.x58;
        state.x91 = state.x58 & ~state.x34;
        state.x139 = state.x58 & ~state.x91;
        state.x79 = state.x50 & ~state.x91;
        // x116 = x1 AND-NOT x25, and x137 combines it with x33, x9 and x85. Through x133 the
        // result reaches x40.
        state.x116 = state.x1 & ~state.x25;
        state.x137 = state.x116 & ~state.x33;
        state.x137 = state.x9 | state.x137;
        state.x137 = state.x85 ^ state.x137;
        state.x133 = state.x137 ^ state.x133;
        state.x40 = state.x133 ^ state.x40;
        // x40 gates words from the x24 block into a second update of x15. Reads of x15 before this
        // saw its first update.
        state.x140 = state.x40 & ~state.x140;
        state.x140 = state.x136 ^ state.x140;
        state.x15 = state.x140 ^ state.x15;
        state.x140 = state.x15 & ~state.x23;
        state.x136 = state.x31 | state.x15;
        state.x133 = state.x15 & state.x23;
        state.x89 = state.x40 & ~state.x89;
        state.x89 = state.x158 ^ state.x89;
        state.x89 = state.x89 ^ state.x1;
        state.x158 = state.x89 & state.x115;
        // x40 likewise drives second updates of x37 and x19. x95, x107, x93 and x159 then keep
        // their pair functions with x5 and x27.
        state.x95 = state.x40 & ~state.x95;
        state.x95 = state.x107 ^ state.x95;
        state.x37 = state.x95 ^ state.x37;
        state.x95 = state.x37 & ~state.x5;
        state.x107 = state.x5 | state.x37;
        state.x93 = state.x40 & state.x93;
        state.x93 = state.x159 ^ state.x93;
        state.x19 = state.x93 ^ state.x19;
        state.x93 = state.x19 & ~state.x27;
        state.x159 = state.x27 | state.x19;
        // x116 is rebuilt from x33, x127, x9 and x73 and joins x131 from the x1 block. The result
        // is folded into x26.
        state.x116 = state.x33 & state.x116;
        state.x116 = state.x127 ^ state.x116;
        state.x116 = state.x9 | state.x116;
        state.x116 = state.x73 ^ state.x116;
        state.x131 = state.x116 ^ state.x131;
        state.x26 = state.x131 ^ state.x26;
        // This block is keyed on the new x26 with x34, x58, x42, x50, x4, x135, x2, x105 and x10.
        // Its results end in x7, x21, x57, x47 and x39.
        state.x131 = state.x26 & ~state.x113;
        state.x131 = state.x42 & state.x131;
        state.x73 = state.x26 & ~state.x58;
        state.x73 = state.x42 | state.x73;
        state.x113 = state.x113 ^ state.x26;
        state.x131 = state.x113 ^ state.x131;
        state.x127 = state.x26 & state.x34;
        state.x127 = state.x58 ^ state.x127;
        state.x127 = state.x42 & state.x127;
        state.x137 = state.x26 & ~state.x91;
        state.x137 = state.x151 ^ state.x137;
        state.x85 = state.x42 & state.x137;
        state.x85 = state.x139 ^ state.x85;
        state.x152 = state.x26 & state.x164;
        state.x152 = state.x34 ^ state.x152;
        state.x64 = state.x152 ^ state.x64;
        state.x64 = state.x50 & state.x64;
        state.x152 = state.x135 | state.x26;
        state.x69 = state.x2 | state.x152;
        state.x152 = state.x2 | state.x152;
        state.x152 = state.x26 ^ state.x152;
        state.x128 = state.x26 & ~state.x34;
        state.x128 = state.x145 ^ state.x128;
        state.x114 = state.x42 & state.x128;
        state.x128 = state.x128 & ~state.x42;
        state.x72 = state.x26 & ~state.x139;
        state.x72 = state.x58 ^ state.x72;
        state.x94 = state.x26 & state.x135;
        state.x123 = state.x94 & ~state.x34;
        state.x123 = state.x118 ^ state.x123;
        state.x123 = state.x123 & ~state.x105;
        state.x125 = state.x94 & ~state.x2;
        state.x134 = state.x94 ^ state.x2;
        state.x134 = state.x134 | state.x34;
        state.x134 = state.x94 ^ state.x134;
        state.x134 = state.x105 | state.x134;
        state.x97 = state.x26 & ~state.x91;
        state.x97 = state.x91 ^ state.x97;
        state.x97 = state.x97 & ~state.x42;
        state.x97 = state.x137 ^ state.x97;
        state.x79 = state.x97 ^ state.x79;
        state.x97 = state.x135 ^ state.x26;
        state.x69 = state.x97 ^ state.x69;
        // x137 and then x69 both read x69 before it is overwritten with x34 AND-NOT x69.
        state.x137 = state.x34 & state.x69;
        state.x137 = state.x105 | state.x137;
        state.x69 = state.x34 & ~state.x69;
        state.x86 = state.x2 | state.x97;
        state.x48 = state.x86 | state.x34;
        state.x48 = state.x152 ^ state.x48;
        state.x134 = state.x48 ^ state.x134;
        state.x134 = state.x10 & state.x134;
        state.x86 = state.x86 & ~state.x34;
        state.x48 = state.x26 & ~state.x135;
        state.x96 = state.x48 ^ state.x96;
        state.x96 = state.x96 & ~state.x105;
        state.x152 = state.x48 ^ state.x2;
        // x48 holds x26 AND-NOT x135, so x26 AND-NOT x48 equals x26 & x135.
        state.x48 = state.x26 & ~state.x48;
        state.x48 = state.x2 | state.x48;
        state.x48 = state.x94 ^ state.x48;
        state.x48 = state.x34 & ~state.x48;
        state.x48 = state.x97 ^ state.x48;
        state.x13 = state.x26 & state.x91;
        state.x13 = state.x91 ^ state.x13;
        state.x13 = state.x42 & ~state.x13;
        state.x13 = state.x113 ^ state.x13;
        state.x64 = state.x13 ^ state.x64;
        state.x13 = state.x26 & ~state.x34;
        state.x13 = state.x58 ^ state.x13;
        state.x128 = state.x13 ^ state.x128;
        state.x128 = state.x50 & ~state.x128;
        state.x113 = state.x42 & ~state.x13;
        state.x113 = state.x72 ^ state.x113;
        state.x113 = state.x50 & state.x113;
        // x145 ^ (x26 AND-NOT x145) equals x145 | x26.
        state.x72 = state.x26 & ~state.x145;
        state.x72 = state.x145 ^ state.x72;
        state.x150 = state.x72 ^ state.x150;
        state.x150 = state.x50 & ~state.x150;
        state.x150 = state.x85 ^ state.x150;
        state.x150 = state.x4 | state.x150;
        state.x72 = state.x42 & ~state.x72;
        state.x85 = state.x26 & ~state.x151;
        state.x85 = state.x145 ^ state.x85;
        state.x85 = state.x42 | state.x85;
        state.x85 = state.x13 ^ state.x85;
        state.x113 = state.x85 ^ state.x113;
        state.x150 = state.x113 ^ state.x150;
        // x7 takes its second and last new value, and only the x136 step after it reads this
        // value. Earlier reads saw the first update.
        state.x7 = state.x150 ^ state.x7;
        state.x136 = state.x7 & state.x136;
        state.x150 = state.x26 & ~state.x34;
        state.x150 = state.x139 ^ state.x150;
        // x150 ^ (x42 AND-NOT x150) equals x150 | x42.
        state.x139 = state.x42 & ~state.x150;
        state.x139 = state.x150 ^ state.x139;
        state.x150 = state.x26 & state.x58;
        state.x150 = state.x145 ^ state.x150;
        state.x145 = state.x42 & state.x150;
        state.x145 = state.x34 ^ state.x145;
        state.x145 = state.x50 & state.x145;
        state.x145 = state.x127 ^ state.x145;
        state.x145 = state.x4 | state.x145;
        state.x73 = state.x150 ^ state.x73;
        state.x128 = state.x73 ^ state.x128;
        state.x145 = state.x128 ^ state.x145;
        state.x21 = state.x145 ^ state.x21;
        // These steps keep pair functions of the new x21 with x37, x5 and x84. x145 = x37 AND-NOT
        // x21, and x128 = x37 AND-NOT x145 = x37 & x21.
        state.x145 = state.x37 & ~state.x21;
        state.x128 = state.x37 & ~state.x145;
        state.x107 = state.x145 ^ state.x107;
        state.x107 = state.x107 & ~state.x84;
        state.x107 = state.x21 ^ state.x107;
        state.x73 = state.x5 | state.x145;
        state.x73 = state.x37 ^ state.x73;
        state.x73 = state.x84 | state.x73;
        state.x150 = state.x5 | state.x145;
        state.x127 = state.x145 & ~state.x5;
        state.x113 = state.x21 & ~state.x37;
        state.x85 = state.x5 | state.x113;
        state.x13 = state.x5 | state.x113;
        state.x13 = state.x128 ^ state.x13;
        state.x128 = state.x37 | state.x113;
        state.x85 = state.x128 ^ state.x85;
        state.x85 = state.x84 | state.x85;
        state.x128 = state.x128 & ~state.x5;
        state.x128 = state.x21 ^ state.x128;
        state.x85 = state.x128 ^ state.x85;
        state.x113 = state.x113 & ~state.x5;
        state.x113 = state.x145 ^ state.x113;
        state.x110 = state.x113 ^ state.x110;
        state.x113 = state.x37 | state.x21;
        state.x95 = state.x113 ^ state.x95;
        state.x113 = state.x84 & ~state.x95;
        state.x113 = state.x21 ^ state.x113;
        state.x73 = state.x95 ^ state.x73;
        state.x95 = state.x21 ^ state.x5;
        // x145 must read x95 = x21 ^ x5 before the next steps overwrite x95.
        state.x145 = state.x95 | state.x84;
        state.x145 = state.x127 ^ state.x145;
        state.x95 = state.x95 | state.x84;
        state.x95 = state.x13 ^ state.x95;
        state.x13 = state.x21 ^ state.x37;
        state.x150 = state.x13 ^ state.x150;
        state.x120 = state.x150 ^ state.x120;
        state.x150 = state.x26 & state.x164;
        state.x72 = state.x150 ^ state.x72;
        state.x72 = state.x50 & state.x72;
        state.x72 = state.x131 ^ state.x72;
        state.x72 = state.x72 & ~state.x4;
        state.x72 = state.x79 ^ state.x72;
        state.x57 = state.x72 ^ state.x57;
        // x57 has just taken its second update. x72 and x79 both get x57 AND-NOT x41, and x131,
        // x150 and x128 all get x57 & x41.
        state.x72 = state.x57 & ~state.x41;
        state.x79 = state.x57 & ~state.x41;
        state.x131 = state.x57 & state.x41;
        state.x150 = state.x57 & state.x41;
        state.x13 = state.x57 & state.x3;
        state.x127 = state.x41 ^ state.x57;
        state.x127 = state.x3 & state.x127;
        state.x128 = state.x57 & state.x41;
        state.x164 = state.x26 & state.x164;
        state.x164 = state.x151 ^ state.x164;
        state.x114 = state.x164 ^ state.x114;
        state.x114 = state.x50 & ~state.x114;
        state.x114 = state.x139 ^ state.x114;
        state.x114 = state.x114 & ~state.x4;
        state.x114 = state.x64 ^ state.x114;
        state.x47 = state.x114 ^ state.x47;
        // x114 = x135 AND-NOT x26, so x114 | x26 equals x135 | x26.
        state.x114 = state.x135 & ~state.x26;
        state.x64 = state.x114 | state.x26;
        state.x139 = state.x64 & ~state.x2;
        state.x139 = state.x135 ^ state.x139;
        state.x86 = state.x139 ^ state.x86;
        state.x137 = state.x86 ^ state.x137;
        state.x134 = state.x137 ^ state.x134;
        // The XOR with x25 acts on scratch x134. x137 and x164 then hold x115 | x134, and x86 and
        // x151 hold x134 AND-NOT x115.
        state.x134 = state.x134 ^ state.x25;
        state.x137 = state.x115 | state.x134;
        state.x86 = state.x134 & ~state.x115;
        state.x164 = state.x115 | state.x134;
        state.x151 = state.x134 & ~state.x115;
        state.x69 = state.x139 ^ state.x69;
        state.x64 = state.x64 & ~state.x2;
        state.x64 = state.x64 & ~state.x34;
        state.x64 = state.x125 ^ state.x64;
        state.x64 = state.x10 & ~state.x64;
        state.x141 = state.x114 ^ state.x141;
        state.x141 = state.x141 | state.x34;
        state.x141 = state.x2 ^ state.x141;
        state.x141 = state.x105 | state.x141;
        state.x125 = state.x2 | state.x114;
        state.x125 = state.x135 ^ state.x125;
        state.x91 = state.x34 & state.x125;
        state.x91 = state.x152 ^ state.x91;
        state.x91 = state.x91 & ~state.x105;
        state.x91 = state.x48 ^ state.x91;
        state.x125 = state.x125 & ~state.x34;
        state.x125 = state.x97 ^ state.x125;
        state.x141 = state.x125 ^ state.x141;
        // x114 ^ (x114 AND-NOT x2) equals x114 & x2.
        state.x125 = state.x114 & ~state.x2;
        state.x125 = state.x114 ^ state.x125;
        state.x125 = state.x34 & state.x125;
        state.x125 = state.x118 ^ state.x125;
        state.x123 = state.x125 ^ state.x123;
        state.x123 = state.x10 & ~state.x123;
        state.x123 = state.x91 ^ state.x123;
        // x39 takes its only new value. Every earlier read of x39 saw its entry value.
        state.x39 = state.x123 ^ state.x39;
        // These final pair functions of x39 and x31 are the last writes. x123 and x125 hold x39
        // AND-NOT x31, and x118 and x48 hold x39 & x31. All of them remain in the state when
        // permute returns.
        state.x123 = state.x39 & ~state.x31;
        state.x91 = state.x31 ^ state.x39;
        state.x125 = state.x39 & ~state.x31;
        state.x118 = state.x39 & state.x31;
        state.x48 = state.x39 & state.x31;
        state.x67 = state.x2 | state.x114;
        state.x67 = state.x97 ^ state.x67;
    }
}

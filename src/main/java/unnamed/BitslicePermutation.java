/*
 * Evaluates a fixed, branch-free boolean network over many integral fields of a shared
 * BitsliceState, using only AND, OR, XOR, NOT and AND-NOT. Every bit position is an independent
 * lane, so one call evaluates the same network for all lanes at once. Some fields act as
 * accumulators that absorb a finished chain through `^=` (for example x46, x129, x24, x121, x132,
 * x9, x26, x30, x61, x2, x54, x140, x97). Many other fields are reused as scratch, so the order of
 * steps matters: a later step may read a freshly updated accumulator, or a scratch field before it
 * is overwritten. All results stay in the state object given to the constructor, so the next call
 * starts from the values this call leaves behind.
 */
package unnamed;

/**
 * Holds nothing but a reference to the state, so every effect of permute lands in that shared
 * BitsliceState; two instances built on the same state object step the same words.
 */
final class BitslicePermutation implements Permutation{

    /**
     * Assigned only by the constructor. permute reads and writes its fields in place rather than
     * working on a copy, so callers that keep the same state object see each call's results.
     */
    private BitsliceState state;

    /**
     * Stores the reference as given without any check; a null state fails later, with a
     * NullPointerException on the first field access in permute.
     */
    BitslicePermutation(BitsliceState state){
        this.state = state;
    }

    // Runs one round of the bitsliced boolean network on the shared state words; the arguments are not used.
    @Override
    public final void permute(byte[] in, byte[] out){
        // The first three steps compute x91 = ((x91 ^ x95) & ~x121) ^ x28, bit by bit. For
        // example, x91=0b1100, x95=0b1010, x121=0b0010 and x28=0b0001 give 0b0110, then 0b0100,
        // then 0b0101.
        state.x91 ^= state.x95;
        state.x91 &= ~state.x121;
        state.x91 ^= state.x28;
        state.x66 ^= state.x91;
        // This is a plain assignment, not a compound one: x66 becomes x123 AND the complement of
        // the x66 just updated with x91. The x91 step above must therefore run first.
        state.x66 = state.x123 & ~state.x66;
        state.x66 ^= state.x177;
        // x46 absorbs the x66 chain here, and the updated x46 drives most products below. This XOR
        // must stay ahead of the next line, which reuses x66 as scratch.
        state.x46 ^= state.x66;
        // From here on, x66, x177, x123, x91, x28 and x95 are overwritten with fresh products of
        // x46, x164 and x38. Their values from before the call are not seen by any later step.
        state.x66 = state.x46 & ~state.x164;
        state.x177 = state.x38 & state.x66;
        state.x123 = state.x38 & ~state.x46;
        state.x91 = state.x38 & state.x46;
        state.x28 = state.x46 & state.x164;
        // x28 is x46 AND x164, so x95 reduces to x164 AND NOT x46. With x46=0b1100 and
        // x164=0b1010, x28=0b1000 and x95=0b0010.
        state.x95 = state.x164 & ~state.x28;
        state.x131 ^= state.x28;
        state.x91 ^= state.x28;
        // x33 takes x76 AND x91 before the next line ORs x76 into x91. Swapping the two lines
        // would make x33 equal to x76 itself.
        state.x33 = state.x76 & state.x91;
        state.x91 |= state.x76;
        state.x185 = state.x38 & state.x28;
        state.x185 ^= state.x46;
        state.x185 |= state.x76;
        state.x173 ^= state.x28;
        state.x74 = state.x76 & state.x173;
        state.x74 ^= state.x131;
        state.x85 = state.x173 | state.x76;
        state.x85 ^= state.x131;
        state.x58 ^= state.x46;
        state.x58 &= state.x76;
        state.x58 ^= state.x173;
        // Masking with ~x30 clears lanes where x30 is set. The same x30 gate, as AND-NOT or as OR,
        // closes several partial terms below before they reach later accumulator updates.
        state.x58 &= ~state.x30;
        state.x173 = state.x46 | state.x164;
        state.x131 = state.x38 & ~state.x173;
        state.x131 ^= state.x164;
        state.x131 &= state.x76;
        state.x187 = state.x38 & state.x173;
        state.x187 ^= state.x95;
        state.x94 = state.x76 | state.x187;
        state.x94 ^= state.x119;
        state.x131 ^= state.x187;
        state.x131 &= ~state.x30;
        state.x187 = state.x38 & state.x173;
        // Turns x173 from x46 OR x164 into x46 AND NOT x164: with x46=0b1100 and x164=0b1010,
        // 0b1110 becomes 0b0100. x187 on the line above needs the OR form, which is why it is
        // computed first.
        state.x173 &= ~state.x164;
        state.x187 ^= state.x173;
        state.x187 |= state.x76;
        state.x119 = state.x38 & ~state.x173;
        state.x119 ^= state.x66;
        state.x119 &= ~state.x76;
        state.x99 = state.x164 & ~state.x46;
        state.x6 ^= state.x99;
        state.x73 = state.x6 & ~state.x76;
        state.x73 ^= state.x123;
        state.x73 |= state.x30;
        state.x73 ^= state.x94;
        state.x94 = state.x6 & ~state.x76;
        state.x94 ^= state.x46;
        state.x94 |= state.x30;
        state.x123 = state.x38 & state.x99;
        state.x123 ^= state.x173;
        state.x119 ^= state.x123;
        state.x119 |= state.x30;
        // From here x173 holds x46 XOR x164, and it keeps that value through the x121 update until
        // it is next combined with x38 in place, near the x9 update.
        state.x173 = state.x46 ^ state.x164;
        state.x177 ^= state.x173;
        state.x185 ^= state.x177;
        state.x58 ^= state.x185;
        state.x185 = state.x38 & ~state.x173;
        state.x185 ^= state.x95;
        state.x187 ^= state.x185;
        state.x119 ^= state.x187;
        state.x187 = state.x38 & ~state.x173;
        state.x187 ^= state.x66;
        state.x187 &= state.x76;
        state.x187 ^= state.x6;
        state.x187 &= ~state.x30;
        state.x187 ^= state.x74;
        // This plain assignment replaces the whole x187 chain with x54 AND NOT that chain, so
        // lanes where x54 is clear are zero. x131 is XORed in later before x187 reaches x121.
        state.x187 = state.x54 & ~state.x187;
        state.x74 = state.x38 & state.x173;
        state.x74 ^= state.x66;
        state.x74 &= ~state.x76;
        state.x74 ^= state.x28;
        state.x74 &= ~state.x30;
        state.x74 ^= state.x85;
        state.x74 &= state.x54;
        state.x74 ^= state.x119;
        // x129 absorbs the finished x74 chain. The products in the next block gate or combine with
        // this new x129, so it must be updated first.
        state.x129 ^= state.x74;
        state.x143 &= state.x129;
        state.x143 ^= state.x52;
        state.x52 = state.x129 & state.x126;
        state.x52 ^= state.x90;
        // Reads the old x49 before overwriting it, so the earlier x49 bits survive only in lanes
        // where x129 is set.
        state.x49 = state.x129 & state.x49;
        state.x49 ^= state.x8;
        state.x49 &= state.x161;
        state.x60 = state.x129 | state.x60;
        state.x60 ^= state.x126;
        state.x49 ^= state.x60;
        state.x49 ^= state.x38;
        // Once x49 is final, the following products enumerate it against x64. With x49=0b1100 and
        // x64=0b1010: x60=AND=0b1000, x8=x49 AND NOT x64=0b0100, x85=x64 AND NOT x49=0b0010,
        // x74=XOR=0b0110, x119=OR=0b1110.
        state.x60 = state.x49 & state.x64;
        // x64 AND NOT (x49 AND x64) reduces to x64 AND NOT x49, so x126 equals x85 here; with the
        // numbers above both are 0b0010.
        state.x126 = state.x64 & ~state.x60;
        state.x8 = state.x49 & ~state.x64;
        state.x90 = state.x14 & state.x49;
        state.x74 = state.x49 ^ state.x64;
        state.x119 = state.x64 | state.x49;
        state.x85 = state.x64 & ~state.x49;
        state.x128 = state.x129 & ~state.x128;
        state.x128 ^= state.x3;
        state.x128 = state.x161 & ~state.x128;
        state.x128 ^= state.x143;
        state.x24 ^= state.x128;
        // OR followed by XOR with the same operand gives x24 AND NOT x86. With x24=0b1100 and
        // x86=0b1010: 0b1110, then 0b0100.
        state.x128 = state.x24 | state.x86;
        state.x128 ^= state.x86;
        state.x128 &= ~state.x44;
        state.x143 = ~state.x24;
        state.x3 = state.x86 & ~state.x24;
        state.x3 |= state.x44;
        state.x66 = state.x86 ^ state.x24;
        state.x6 = state.x66 & state.x44;
        state.x185 = state.x24 | state.x86;
        state.x150 = state.x150 & state.x129;
        state.x150 ^= state.x168;
        state.x150 = state.x161 & ~state.x150;
        state.x65 = state.x129 & ~state.x65;
        state.x65 ^= state.x17;
        state.x150 ^= state.x65;
        state.x93 ^= state.x150;
        state.x150 = state.x93 & ~state.x122;
        state.x65 = state.x93 & ~state.x122;
        state.x146 = state.x146 & state.x129;
        state.x146 ^= state.x165;
        state.x146 = state.x161 & ~state.x146;
        state.x146 ^= state.x52;
        state.x42 ^= state.x146;
        state.x146 = state.x124 & ~state.x42;
        state.x52 = ~state.x42;
        // x173 still holds x46 XOR x164, so x165 starts as x38 AND NOT that XOR. It then takes in
        // x164, x76 and x123, and the result reaches x121 through x131 and x187.
        state.x165 = state.x38 & ~state.x173;
        state.x165 ^= state.x164;
        state.x165 |= state.x76;
        state.x165 ^= state.x123;
        state.x131 ^= state.x165;
        state.x187 ^= state.x131;
        // x121 absorbs the chain. The block below ORs or AND-NOTs this new x121 into older fields
        // to build the updates of x132, x164, x34, x108, x20, x135, x179 and x149.
        state.x121 ^= state.x187;
        state.x183 &= ~state.x121;
        state.x183 ^= state.x179;
        // The old x179 was folded into x183 just above, so x179 can take a new chain here. That
        // chain is finished further down by XORs with x157 and with x46.
        state.x179 = state.x121 | state.x88;
        state.x179 ^= state.x125;
        state.x179 = state.x97 & ~state.x179;
        state.x179 ^= state.x0;
        state.x179 |= state.x83;
        state.x96 &= ~state.x121;
        state.x96 ^= state.x138;
        state.x96 = state.x97 & ~state.x96;
        state.x142 = state.x121 & ~state.x142;
        state.x142 ^= state.x163;
        state.x138 = state.x88 & ~state.x121;
        state.x138 ^= state.x163;
        state.x92 |= state.x121;
        state.x92 ^= state.x180;
        state.x92 = state.x97 & ~state.x92;
        state.x92 ^= state.x142;
        state.x48 |= state.x121;
        state.x48 ^= state.x43;
        state.x48 &= state.x97;
        state.x48 ^= state.x138;
        state.x48 |= state.x83;
        state.x48 ^= state.x92;
        state.x132 ^= state.x48;
        state.x48 = state.x132 & ~state.x49;
        state.x48 ^= state.x85;
        state.x48 = state.x14 & state.x48;
        // (x132 AND NOT x49) XOR x49 equals x132 OR x49. With x132=0b1010 and x49=0b1100: 0b0010
        // XOR 0b1100 = 0b1110.
        state.x92 = state.x132 & ~state.x49;
        state.x92 ^= state.x49;
        state.x48 ^= state.x92;
        state.x138 = state.x132 & state.x60;
        state.x138 ^= state.x74;
        state.x90 ^= state.x138;
        state.x43 = state.x132 & ~state.x60;
        state.x142 = state.x43 & ~state.x14;
        state.x142 ^= state.x138;
        state.x43 |= state.x14;
        state.x43 ^= state.x92;
        state.x92 = state.x132 & ~state.x119;
        // Uses the same pattern to give x132 OR x119, where x119 is still x64 OR x49 from the
        // enumeration above.
        state.x92 ^= state.x119;
        state.x92 |= state.x14;
        state.x138 = state.x132 & state.x119;
        state.x138 ^= state.x8;
        state.x180 = state.x132 & state.x49;
        state.x180 ^= state.x74;
        // (x132 AND NOT x64) XOR x64 equals x132 OR x64. With x132=0b1100 and x64=0b1010: 0b0100
        // XOR 0b1010 = 0b1110. This form of x74 is read only by the x163 step.
        state.x74 = state.x132 & ~state.x64;
        state.x74 ^= state.x64;
        state.x163 = state.x132 & ~state.x64;
        state.x163 &= ~state.x14;
        state.x163 ^= state.x74;
        // x74 changes meaning again, to x132 AND x60, where x60 is still x49 AND x64. It is read
        // by the x126 and x60 steps and later by the x22-gated step.
        state.x74 = state.x132 & state.x60;
        state.x0 = state.x132 & state.x85;
        state.x0 ^= state.x64;
        state.x125 = state.x132 & ~state.x60;
        state.x125 ^= state.x85;
        state.x187 = state.x132 & state.x8;
        state.x131 = state.x132 & state.x64;
        state.x131 ^= state.x8;
        state.x131 &= ~state.x14;
        state.x131 ^= state.x180;
        // The previous x180 has already been folded into x131, so the field is reused for x49 XOR
        // x132 XOR x14. The x163 step reads it after x22 is updated.
        state.x180 = state.x49 ^ state.x132;
        state.x180 ^= state.x14;
        state.x126 ^= state.x132;
        state.x126 = state.x14 & ~state.x126;
        state.x126 ^= state.x74;
        // x119 still holds x64 OR x49 here, because nothing has written it since the enumeration;
        // only reads came in between.
        state.x119 = state.x132 & ~state.x119;
        state.x119 = state.x14 | state.x119;
        state.x119 ^= state.x0;
        // Last use of x60 as x49 AND x64. After this it holds a new term that the x74 step later
        // combines with x22.
        state.x60 = state.x132 & state.x60;
        state.x60 ^= state.x64;
        state.x60 = state.x14 & state.x60;
        state.x60 ^= state.x74;
        state.x88 ^= state.x121;
        state.x96 ^= state.x88;
        state.x88 = state.x121 | state.x181;
        state.x88 ^= state.x18;
        state.x141 ^= state.x88;
        state.x141 &= ~state.x83;
        state.x88 = state.x182 & ~state.x121;
        state.x88 ^= state.x184;
        state.x164 ^= state.x88;
        state.x88 = ~state.x164;
        state.x18 = state.x87 & state.x121;
        state.x18 ^= state.x57;
        state.x34 ^= state.x18;
        // Enumerates the new x34 against x124. With x34=0b1100 and x124=0b1010: x18=0b0100,
        // x0=0b0010, x8=0b1000, x165=0b0010 (equal to x0), x123=0b0110, x95=0b1110, x177=0b0100
        // (equal to x18).
        state.x18 = state.x34 & ~state.x124;
        state.x0 = state.x124 & ~state.x34;
        state.x8 = state.x34 & state.x124;
        state.x165 = state.x124 & ~state.x8;
        state.x123 = state.x34 ^ state.x124;
        // Gates the XOR of x34 and x124 by x42, which was updated with the x146 chain earlier in
        // this call.
        state.x17 = state.x123 & state.x42;
        state.x168 = ~state.x34;
        state.x95 = state.x34 | state.x124;
        state.x177 = state.x95 & ~state.x124;
        state.x157 |= state.x121;
        state.x157 ^= state.x114;
        state.x157 &= state.x97;
        state.x182 = state.x121 & ~state.x182;
        state.x182 ^= state.x184;
        state.x108 ^= state.x182;
        state.x182 = state.x108 & state.x122;
        state.x184 = state.x108 & ~state.x93;
        state.x166 |= state.x121;
        state.x166 ^= state.x162;
        state.x144 ^= state.x166;
        state.x141 ^= state.x144;
        state.x20 ^= state.x141;
        state.x19 = state.x19 & state.x121;
        state.x19 ^= state.x181;
        state.x19 = state.x97 & ~state.x19;
        state.x19 ^= state.x183;
        state.x19 &= ~state.x83;
        state.x19 ^= state.x96;
        state.x135 ^= state.x19;
        state.x19 = state.x135 & state.x24;
        state.x162 &= ~state.x121;
        state.x162 ^= state.x70;
        state.x157 ^= state.x162;
        state.x179 ^= state.x157;
        // Finishes x179 with x46, which still holds its value from the first accumulator update at
        // the top of the method.
        state.x179 ^= state.x46;
        state.x157 = state.x179 | state.x44;
        state.x162 = state.x179 & state.x44;
        state.x70 = ~state.x179;
        state.x87 |= state.x121;
        state.x87 ^= state.x57;
        state.x149 ^= state.x87;
        state.x87 = ~state.x149;
        // The last use of x173 as x46 XOR x164. Right after this, x46 is rebuilt from x38 and x28,
        // where x28 is still x46 AND x164 from the start.
        state.x173 = state.x38 & state.x173;
        state.x173 ^= state.x99;
        state.x173 &= state.x76;
        state.x46 = state.x38 & ~state.x46;
        state.x46 ^= state.x28;
        state.x173 ^= state.x46;
        state.x173 |= state.x30;
        // x33 still holds x76 AND x91 from near the top, because nothing wrote it in between; it
        // now takes in the rebuilt x46.
        state.x33 ^= state.x46;
        state.x173 ^= state.x33;
        state.x173 = state.x54 & ~state.x173;
        state.x173 ^= state.x58;
        // x9 absorbs its first chain here. It is updated a second time much further down, and the
        // terms built in between use this intermediate value.
        state.x9 ^= state.x173;
        state.x173 = state.x9 | state.x89;
        state.x58 = state.x115 | state.x173;
        state.x58 ^= state.x9;
        state.x33 = state.x173 & state.x112;
        state.x173 = state.x112 & ~state.x173;
        state.x173 ^= state.x58;
        state.x58 = state.x89 & ~state.x9;
        // x58 is x89 AND NOT x9, so x28 reduces to x89 AND x9. With x89=0b1100 and x9=0b1010:
        // x58=0b0100 and x28=0b1000.
        state.x28 = state.x89 & ~state.x58;
        state.x133 = state.x58 ^ state.x133;
        state.x133 &= ~state.x112;
        state.x133 ^= state.x158;
        state.x118 ^= state.x58;
        // x38 and x76 were read throughout the first block and are reassigned here as terms of x9,
        // x89 and x112. Every use of their earlier values lies above this point.
        state.x38 = state.x9 & ~state.x89;
        state.x76 = state.x112 & ~state.x38;
        state.x76 ^= state.x118;
        state.x35 ^= state.x76;
        state.x153 ^= state.x38;
        state.x153 = state.x112 & ~state.x153;
        state.x153 ^= state.x28;
        state.x153 = state.x134 & ~state.x153;
        // x38 is x9 AND NOT x89, so this gives x89 OR x9.
        state.x28 = state.x89 | state.x38;
        state.x76 = state.x9 ^ state.x89;
        // (x76 AND NOT x115) XOR x76 equals x76 AND x115. With x76=0b1100 and x115=0b1010: 0b0100
        // XOR 0b1100 = 0b1000.
        state.x118 = state.x76 & ~state.x115;
        state.x118 ^= state.x76;
        state.x118 &= state.x112;
        state.x118 ^= state.x158;
        state.x118 = state.x134 & ~state.x118;
        state.x118 ^= state.x173;
        state.x118 |= state.x63;
        state.x109 ^= state.x76;
        state.x173 = state.x109 & ~state.x112;
        state.x173 ^= state.x109;
        state.x158 = state.x109 & state.x112;
        state.x109 = state.x112 & ~state.x109;
        state.x109 ^= state.x58;
        state.x58 = state.x115 | state.x76;
        state.x58 ^= state.x38;
        state.x58 = state.x112 & ~state.x58;
        state.x38 = state.x76 ^ state.x115;
        state.x33 ^= state.x38;
        state.x153 ^= state.x33;
        state.x118 ^= state.x153;
        // x26 absorbs the chain built from x9, x89, x112, x115, x134, x63 and x158. The long block
        // that follows expands it against x135, x34, x124 and x42.
        state.x26 ^= state.x118;
        state.x118 = state.x135 & ~state.x26;
        state.x33 = state.x26 & state.x95;
        state.x38 = state.x26 & state.x18;
        state.x38 ^= state.x177;
        state.x99 = state.x26 & state.x34;
        state.x99 ^= state.x123;
        state.x99 &= state.x42;
        state.x57 = state.x26 ^ state.x135;
        state.x96 = state.x26 & state.x124;
        state.x96 ^= state.x34;
        state.x183 = state.x96 & ~state.x42;
        state.x181 = state.x26 & ~state.x34;
        state.x181 ^= state.x18;
        state.x181 &= ~state.x42;
        state.x177 = state.x26 & ~state.x177;
        state.x177 ^= state.x0;
        state.x177 &= ~state.x42;
        state.x18 = state.x26 & ~state.x8;
        state.x18 ^= state.x95;
        state.x141 = state.x26 & state.x124;
        state.x183 ^= state.x141;
        state.x141 = state.x26 & ~state.x165;
        state.x141 ^= state.x123;
        state.x144 = state.x42 | state.x141;
        state.x166 = state.x26 & ~state.x34;
        state.x166 ^= state.x124;
        state.x114 = state.x42 | state.x166;
        state.x166 = state.x42 | state.x166;
        // x0 still holds x124 AND NOT x34 from the x34 enumeration; this narrows it to lanes where
        // x26 is also set, before ORing in x42.
        state.x0 = state.x26 & state.x0;
        state.x0 = state.x42 | state.x0;
        state.x175 = state.x26 & state.x135;
        state.x71 = state.x135 & ~state.x175;
        state.x104 = state.x105 & state.x175;
        state.x127 = state.x26 | state.x135;
        state.x101 = state.x127 & ~state.x135;
        state.x139 = state.x26 & ~state.x135;
        state.x147 = state.x105 & state.x139;
        state.x154 = state.x105 & state.x139;
        state.x156 = state.x26 & ~state.x165;
        state.x156 ^= state.x95;
        state.x0 ^= state.x156;
        state.x144 ^= state.x156;
        state.x156 = state.x26 & ~state.x95;
        state.x156 ^= state.x95;
        state.x156 |= state.x42;
        state.x156 ^= state.x33;
        state.x33 = state.x26 & ~state.x165;
        state.x72 = state.x42 | state.x33;
        state.x72 ^= state.x141;
        state.x114 ^= state.x33;
        state.x33 = state.x26 & ~state.x123;
        state.x141 = state.x33 & ~state.x42;
        state.x141 ^= state.x18;
        state.x17 ^= state.x33;
        state.x33 = state.x26 & ~state.x124;
        state.x33 ^= state.x124;
        state.x33 &= ~state.x42;
        state.x33 ^= state.x96;
        state.x96 = state.x26 & ~state.x34;
        state.x96 ^= state.x123;
        state.x166 ^= state.x96;
        // x42 is overwritten here. Every read of its accumulated value as a mask comes before this
        // line, and the new value is read again only by the x17 step after x4 is updated.
        state.x42 = state.x96 & ~state.x42;
        state.x42 ^= state.x38;
        state.x177 ^= state.x96;
        state.x95 = state.x26 & state.x95;
        state.x95 ^= state.x8;
        state.x146 ^= state.x95;
        state.x95 = state.x9 & ~state.x115;
        state.x8 = state.x95 & state.x112;
        state.x8 = state.x134 & state.x8;
        state.x8 ^= state.x173;
        state.x8 |= state.x63;
        state.x173 = state.x9 & state.x89;
        state.x36 ^= state.x173;
        state.x36 &= state.x112;
        state.x173 = state.x9 & ~state.x115;
        state.x173 ^= state.x76;
        state.x58 ^= state.x173;
        state.x58 = state.x134 & ~state.x58;
        state.x58 ^= state.x109;
        state.x58 &= state.x63;
        state.x58 ^= state.x153;
        // x30 absorbs its chain. The next lines enumerate it against x44. With x44=0b1100 and
        // x30=0b1010: x58=0b0110, x153=0b1000, x109=0b0100, x173 before masking=0b1110,
        // x76=0b0010, x96=0b1000, x18=0b1110.
        state.x30 ^= state.x58;
        state.x58 = state.x44 ^ state.x30;
        state.x153 = state.x44 & state.x30;
        state.x109 = state.x44 & ~state.x30;
        state.x173 = state.x30 | state.x109;
        state.x173 &= ~state.x179;
        state.x76 = state.x30 & ~state.x44;
        // x76 is x30 AND NOT x44, so x30 AND NOT x76 reduces to x30 AND x44.
        state.x96 = state.x30 & ~state.x76;
        state.x38 = state.x96 & ~state.x179;
        state.x123 = state.x179 | state.x96;
        state.x18 = state.x44 | state.x30;
        state.x111 = ~state.x30;
        state.x69 = state.x115 | state.x9;
        state.x69 ^= state.x28;
        state.x28 = state.x112 | state.x69;
        state.x28 ^= state.x95;
        state.x28 = state.x134 & state.x28;
        state.x28 ^= state.x133;
        state.x8 ^= state.x28;
        state.x40 ^= state.x8;
        state.x8 = ~state.x40;
        state.x36 ^= state.x69;
        state.x36 = state.x134 & state.x36;
        state.x158 ^= state.x69;
        state.x36 ^= state.x158;
        state.x36 &= ~state.x63;
        state.x36 ^= state.x35;
        state.x12 ^= state.x36;
        // Enumerates the new x12 against x20. x28 becomes (x12 AND NOT x20) OR x20, which equals
        // x12 OR x20; with x12=0b1100 and x20=0b1010 it is 0b1110, while x95=0b1000 and
        // x158=0b0110.
        state.x36 = state.x20 & ~state.x12;
        state.x35 = state.x36 & ~state.x122;
        state.x158 = state.x12 ^ state.x20;
        state.x69 = state.x12 & ~state.x20;
        state.x28 = state.x69 | state.x20;
        state.x133 = ~state.x12;
        state.x95 = state.x20 & state.x12;
        state.x91 ^= state.x46;
        state.x94 ^= state.x91;
        state.x94 &= state.x54;
        state.x94 ^= state.x73;
        // x61 absorbs the x94 chain. Its products with x39, x136, x171, x100, x7, x155 and others
        // then feed the x159, x2, x50, x22, x4, x54 and x32 updates, in that order.
        state.x61 ^= state.x94;
        state.x94 = state.x61 & ~state.x100;
        state.x94 ^= state.x136;
        state.x73 = state.x61 & ~state.x39;
        state.x73 ^= state.x1;
        state.x73 &= ~state.x15;
        state.x73 ^= state.x81;
        state.x91 = state.x61 & ~state.x39;
        state.x91 ^= state.x39;
        state.x91 |= state.x31;
        state.x46 = state.x61 & state.x136;
        state.x46 ^= state.x39;
        state.x98 = state.x61 & state.x171;
        state.x98 ^= state.x155;
        state.x113 ^= state.x98;
        state.x98 = state.x61 & ~state.x136;
        state.x98 ^= state.x1;
        state.x68 = state.x61 & state.x171;
        state.x91 ^= state.x68;
        state.x91 &= state.x23;
        state.x68 = state.x61 & ~state.x186;
        state.x68 |= state.x15;
        state.x68 ^= state.x46;
        state.x46 = state.x61 & ~state.x100;
        state.x46 ^= state.x155;
        state.x13 = state.x61 & state.x171;
        state.x13 ^= state.x100;
        state.x13 |= state.x31;
        state.x151 = state.x61 & ~state.x151;
        state.x151 ^= state.x130;
        state.x159 ^= state.x151;
        // x24 still holds the value it absorbed after the x129 block; nothing has written it
        // since, so these x159, x86 and x44 terms see that updated x24.
        state.x151 = state.x159 & state.x86;
        state.x151 &= ~state.x24;
        state.x151 ^= state.x86;
        state.x6 ^= state.x151;
        state.x130 = state.x86 & ~state.x159;
        state.x130 &= ~state.x24;
        state.x130 ^= state.x86;
        state.x137 = state.x159 & ~state.x86;
        state.x116 = state.x137 & ~state.x24;
        state.x116 ^= state.x137;
        state.x128 ^= state.x116;
        state.x116 = state.x24 | state.x137;
        state.x116 ^= state.x86;
        state.x137 = state.x24 | state.x137;
        state.x79 = state.x159 | state.x86;
        state.x79 ^= state.x24;
        state.x79 &= state.x44;
        state.x106 = state.x159 & ~state.x24;
        state.x106 ^= state.x86;
        state.x152 = state.x44 | state.x106;
        state.x152 ^= state.x151;
        state.x151 = state.x106 & ~state.x44;
        state.x151 ^= state.x86;
        state.x79 ^= state.x106;
        state.x106 = ~state.x159;
        state.x80 = state.x159 ^ state.x86;
        state.x185 ^= state.x80;
        state.x59 = state.x44 | state.x185;
        state.x59 ^= state.x137;
        state.x185 &= ~state.x44;
        state.x137 = state.x24 | state.x80;
        state.x137 ^= state.x159;
        state.x16 = state.x44 | state.x137;
        state.x16 ^= state.x86;
        state.x137 = state.x44 | state.x137;
        state.x137 ^= state.x116;
        state.x116 = state.x24 | state.x80;
        state.x116 ^= state.x86;
        // (x116 AND NOT x44) XOR x116 equals x116 AND x44. x116 was built from the old x86 just
        // above, so x86 may be overwritten only now.
        state.x86 = state.x116 & ~state.x44;
        state.x86 ^= state.x116;
        state.x116 = state.x80 ^ state.x24;
        state.x3 ^= state.x116;
        state.x116 = state.x80 & ~state.x24;
        state.x116 ^= state.x159;
        state.x185 ^= state.x116;
        state.x80 = state.x80 & state.x44;
        state.x80 ^= state.x66;
        state.x159 &= ~state.x44;
        state.x159 ^= state.x130;
        state.x148 = state.x61 & ~state.x148;
        state.x148 ^= state.x172;
        // x2 absorbs the x148 chain. The next block crosses it with x135, x24, x149, x40, x105,
        // x10 and x34 to feed x45, x56 and x134.
        state.x2 ^= state.x148;
        state.x148 = state.x105 & state.x2;
        state.x148 ^= state.x57;
        state.x172 = state.x135 & state.x2;
        state.x101 = state.x2 | state.x101;
        state.x101 ^= state.x118;
        state.x130 = state.x2 & ~state.x24;
        state.x66 = state.x130 ^ state.x135;
        state.x116 = state.x135 & state.x130;
        state.x116 ^= state.x130;
        state.x116 &= state.x149;
        state.x130 = state.x127 & ~state.x2;
        state.x130 ^= state.x139;
        state.x75 = state.x2 | state.x71;
        state.x75 = state.x10 & ~state.x75;
        // x175 still holds x26 AND x135 from the x26 block at this point; it is then reassigned to
        // x2 OR x24 a few steps later.
        state.x175 ^= state.x2;
        state.x104 ^= state.x175;
        state.x104 = state.x10 & ~state.x104;
        state.x104 ^= state.x148;
        state.x148 = state.x2 | state.x127;
        state.x148 ^= state.x127;
        state.x147 ^= state.x148;
        state.x147 = state.x10 & state.x147;
        state.x175 = state.x2 | state.x24;
        state.x169 = state.x135 & ~state.x175;
        state.x169 ^= state.x175;
        state.x169 |= state.x149;
        state.x116 ^= state.x175;
        state.x120 = state.x135 & state.x175;
        state.x103 = state.x149 | state.x175;
        state.x25 = state.x135 & state.x175;
        state.x25 ^= state.x24;
        state.x169 ^= state.x25;
        state.x169 &= ~state.x40;
        // Narrows x175 from x2 OR x24 to x2 AND NOT x24. With x2=0b1100 and x24=0b1010: 0b1110
        // becomes 0b0100.
        state.x175 &= ~state.x24;
        state.x25 = state.x118 & ~state.x2;
        state.x25 ^= state.x57;
        state.x145 = state.x105 & ~state.x25;
        state.x77 = state.x105 & state.x25;
        state.x107 = ~state.x2;
        state.x188 = state.x2 | state.x127;
        state.x188 ^= state.x71;
        state.x188 = state.x105 & state.x188;
        state.x188 ^= state.x101;
        state.x101 = state.x2 | state.x135;
        state.x101 ^= state.x127;
        state.x170 = state.x105 & ~state.x101;
        state.x62 = state.x24 & ~state.x2;
        state.x189 = state.x135 & state.x62;
        state.x189 = state.x189 & ~state.x149;
        state.x190 = state.x149 | state.x62;
        state.x190 ^= state.x66;
        state.x66 = state.x135 & state.x62;
        state.x62 = state.x62 & state.x149;
        state.x191 = state.x139 & ~state.x2;
        state.x191 = state.x10 & ~state.x191;
        state.x192 = state.x2 ^ state.x24;
        state.x193 = state.x192 & ~state.x149;
        state.x194 = state.x135 & ~state.x192;
        state.x194 ^= state.x24;
        state.x62 ^= state.x194;
        state.x62 |= state.x40;
        state.x62 ^= state.x116;
        state.x66 ^= state.x192;
        state.x193 ^= state.x66;
        state.x193 &= ~state.x40;
        state.x66 = state.x127 & ~state.x2;
        state.x66 ^= state.x57;
        state.x66 = state.x105 & state.x66;
        state.x66 ^= state.x25;
        state.x75 ^= state.x66;
        state.x75 |= state.x34;
        state.x57 &= ~state.x2;
        state.x77 ^= state.x57;
        state.x71 = state.x2 | state.x71;
        state.x71 ^= state.x135;
        state.x66 = state.x71 | state.x105;
        state.x66 ^= state.x25;
        state.x191 ^= state.x66;
        state.x75 ^= state.x191;
        state.x45 ^= state.x75;
        state.x145 ^= state.x71;
        state.x127 = state.x127 & ~state.x2;
        state.x127 ^= state.x135;
        state.x170 ^= state.x127;
        state.x127 = state.x127 & ~state.x105;
        state.x127 ^= state.x101;
        state.x147 ^= state.x127;
        state.x147 |= state.x34;
        state.x127 = state.x2 & state.x24;
        state.x101 = state.x149 | state.x127;
        state.x101 ^= state.x19;
        state.x101 |= state.x40;
        state.x120 ^= state.x127;
        state.x19 = state.x135 & state.x127;
        state.x71 = state.x40 | state.x19;
        state.x101 ^= state.x19;
        state.x19 = state.x135 & ~state.x127;
        state.x19 ^= state.x2;
        state.x19 &= ~state.x149;
        state.x19 ^= state.x120;
        state.x120 = state.x135 & ~state.x127;
        state.x120 |= state.x149;
        state.x120 ^= state.x192;
        state.x71 ^= state.x120;
        state.x172 ^= state.x127;
        state.x120 = state.x135 & ~state.x127;
        state.x120 ^= state.x24;
        state.x189 ^= state.x120;
        state.x189 &= ~state.x40;
        state.x189 ^= state.x190;
        // x127 is x2 AND x24, so x24 AND NOT x127 reduces to x24 AND NOT x2 before it is gated by
        // x135.
        state.x127 = state.x24 & ~state.x127;
        state.x127 = state.x135 & ~state.x127;
        state.x127 ^= state.x175;
        state.x127 = state.x149 & ~state.x127;
        state.x175 = state.x135 & state.x2;
        state.x175 ^= state.x2;
        state.x175 &= ~state.x149;
        state.x175 ^= state.x172;
        state.x172 = state.x135 & ~state.x2;
        state.x172 ^= state.x135;
        // x24 is reassigned as scratch. Every read of its accumulated value lies above this line,
        // and the new value reaches x147 two steps later.
        state.x24 = state.x172 & ~state.x105;
        state.x24 ^= state.x148;
        state.x24 = state.x10 & ~state.x24;
        state.x24 ^= state.x188;
        state.x147 ^= state.x24;
        state.x147 ^= state.x39;
        state.x172 = state.x105 & state.x172;
        state.x172 ^= state.x130;
        state.x172 = state.x10 & state.x172;
        state.x172 ^= state.x170;
        state.x172 &= ~state.x34;
        state.x172 ^= state.x104;
        state.x56 ^= state.x172;
        // XOR and then NOT gives the same result as XOR with the complement: x56 ends as old x56
        // XOR NOT x172. With x56=0b0101 and x172=0b0011, 0b0110 is inverted in every bit of the
        // word.
        state.x56 = ~state.x56;
        state.x118 = state.x118 & ~state.x2;
        state.x118 ^= state.x26;
        state.x154 ^= state.x118;
        state.x154 = state.x10 & ~state.x154;
        state.x154 ^= state.x145;
        state.x145 = state.x135 & state.x2;
        state.x145 ^= state.x192;
        state.x127 ^= state.x145;
        state.x169 ^= state.x127;
        state.x103 ^= state.x145;
        state.x103 &= ~state.x40;
        state.x103 ^= state.x175;
        state.x149 = state.x145 & ~state.x149;
        state.x149 ^= state.x194;
        state.x149 |= state.x40;
        state.x149 ^= state.x19;
        // The accumulated x2 has served all its reads by here. It is now mixed with x139, gated by
        // x105, x10 and x34, and passed into x134.
        state.x2 ^= state.x139;
        state.x2 = state.x105 & ~state.x2;
        state.x2 ^= state.x57;
        state.x2 = state.x10 & state.x2;
        state.x2 ^= state.x77;
        state.x2 |= state.x34;
        state.x2 ^= state.x154;
        state.x134 ^= state.x2;
        state.x136 = state.x61 & ~state.x136;
        state.x81 = state.x61 & ~state.x81;
        state.x81 ^= state.x7;
        state.x81 |= state.x31;
        state.x81 ^= state.x98;
        state.x81 = state.x23 & ~state.x81;
        state.x98 = state.x61 & ~state.x7;
        state.x2 = state.x98 & ~state.x15;
        state.x2 ^= state.x61;
        state.x13 ^= state.x2;
        state.x13 = state.x23 & ~state.x13;
        state.x98 |= state.x15;
        state.x1 = state.x61 & state.x1;
        state.x1 ^= state.x39;
        state.x1 &= state.x15;
        state.x39 = state.x61 & ~state.x155;
        state.x39 ^= state.x7;
        state.x39 |= state.x15;
        state.x39 ^= state.x94;
        state.x39 |= state.x31;
        state.x39 ^= state.x68;
        state.x81 ^= state.x39;
        // x50 absorbs the x81 chain. The x4 block below ORs x50 into x17, x141 and x183 and
        // AND-NOTs it out of x114, so x50 must be updated first.
        state.x50 ^= state.x81;
        state.x81 = ~state.x50;
        state.x155 ^= state.x61;
        state.x98 ^= state.x155;
        state.x110 = state.x61 & ~state.x110;
        state.x110 ^= state.x78;
        state.x22 ^= state.x110;
        state.x187 = state.x22 & ~state.x187;
        state.x187 ^= state.x142;
        state.x90 = state.x22 & ~state.x90;
        state.x90 ^= state.x92;
        state.x90 &= state.x30;
        state.x48 &= state.x22;
        state.x48 ^= state.x126;
        state.x90 ^= state.x48;
        state.x55 ^= state.x90;
        state.x55 = ~state.x55;
        state.x125 &= state.x22;
        state.x125 ^= state.x119;
        state.x85 &= state.x22;
        state.x85 ^= state.x43;
        state.x85 = state.x30 & ~state.x85;
        state.x85 ^= state.x187;
        state.x29 ^= state.x85;
        state.x163 = state.x22 & ~state.x163;
        state.x163 ^= state.x180;
        state.x74 = state.x22 & ~state.x74;
        state.x74 ^= state.x60;
        state.x74 &= state.x30;
        state.x74 ^= state.x163;
        // x112 was read throughout the x9 and x26 blocks and is updated only here, after all those
        // reads.
        state.x112 ^= state.x74;
        state.x138 &= state.x22;
        state.x138 ^= state.x131;
        state.x138 = state.x30 & ~state.x138;
        state.x138 ^= state.x125;
        state.x51 ^= state.x138;
        state.x51 = ~state.x51;
        state.x102 = state.x61 & state.x102;
        state.x102 ^= state.x27;
        state.x4 ^= state.x102;
        state.x156 = state.x4 & ~state.x156;
        state.x156 ^= state.x72;
        state.x17 &= state.x4;
        state.x17 ^= state.x42;
        state.x17 |= state.x50;
        state.x114 = state.x4 & ~state.x114;
        state.x114 ^= state.x146;
        state.x114 &= ~state.x50;
        state.x144 = state.x4 & ~state.x144;
        state.x144 ^= state.x177;
        state.x17 ^= state.x144;
        state.x7 ^= state.x17;
        state.x7 = ~state.x7;
        state.x99 = state.x4 & ~state.x99;
        state.x99 ^= state.x33;
        state.x141 &= state.x4;
        state.x141 ^= state.x165;
        state.x141 |= state.x50;
        state.x141 ^= state.x156;
        state.x161 ^= state.x141;
        state.x161 = ~state.x161;
        state.x181 = state.x4 & ~state.x181;
        state.x181 ^= state.x0;
        state.x114 ^= state.x181;
        state.x47 ^= state.x114;
        state.x183 &= state.x4;
        state.x183 ^= state.x166;
        state.x183 |= state.x50;
        state.x183 ^= state.x99;
        state.x21 ^= state.x183;
        state.x183 = state.x61 & ~state.x100;
        state.x183 ^= state.x100;
        state.x176 ^= state.x183;
        state.x176 &= ~state.x31;
        state.x176 ^= state.x73;
        state.x176 = state.x23 & ~state.x176;
        state.x1 ^= state.x183;
        state.x1 |= state.x31;
        state.x1 ^= state.x113;
        state.x176 ^= state.x1;
        // x54 was read as a mask in the early blocks and is updated only now. The block below
        // enumerates the new x54 against x30, x44, x76, x109 and x179.
        state.x54 ^= state.x176;
        state.x176 = state.x44 ^ state.x54;
        state.x1 = state.x54 | state.x18;
        state.x1 ^= state.x58;
        state.x1 |= state.x179;
        state.x113 = state.x54 | state.x30;
        state.x113 ^= state.x58;
        state.x38 ^= state.x113;
        state.x113 = state.x76 & ~state.x54;
        state.x173 ^= state.x113;
        state.x173 |= state.x164;
        state.x73 = state.x54 | state.x76;
        state.x73 ^= state.x30;
        state.x100 = state.x58 & ~state.x54;
        state.x18 = state.x54 | state.x18;
        state.x18 ^= state.x44;
        state.x99 = state.x179 | state.x18;
        state.x157 ^= state.x18;
        state.x157 |= state.x164;
        state.x50 = state.x153 & ~state.x54;
        state.x50 &= ~state.x179;
        state.x50 |= state.x164;
        state.x166 = state.x54 | state.x30;
        state.x166 ^= state.x96;
        state.x96 = state.x76 & ~state.x54;
        state.x96 ^= state.x76;
        state.x96 |= state.x179;
        state.x114 = state.x30 & ~state.x54;
        state.x96 ^= state.x114;
        state.x114 = state.x54 | state.x30;
        state.x114 ^= state.x30;
        state.x114 &= ~state.x179;
        state.x114 ^= state.x100;
        state.x100 = state.x109 & ~state.x54;
        state.x100 ^= state.x109;
        state.x181 = state.x179 | state.x100;
        state.x181 ^= state.x176;
        state.x176 = state.x44 & ~state.x54;
        state.x176 ^= state.x30;
        state.x1 ^= state.x176;
        state.x50 ^= state.x1;
        state.x176 = state.x179 & state.x176;
        state.x176 ^= state.x113;
        state.x157 ^= state.x176;
        state.x157 &= ~state.x49;
        // x44 is only read up to this point, so every earlier product used the incoming x44. From
        // here it becomes scratch built from x54.
        state.x44 = state.x54 | state.x44;
        state.x44 ^= state.x76;
        state.x99 ^= state.x44;
        state.x44 = state.x54 | state.x76;
        state.x44 &= ~state.x179;
        state.x44 ^= state.x18;
        state.x44 |= state.x164;
        state.x44 ^= state.x114;
        state.x157 ^= state.x44;
        state.x157 ^= state.x61;
        state.x157 = ~state.x157;
        state.x44 = ~state.x54;
        state.x114 = state.x76 & ~state.x54;
        state.x114 ^= state.x153;
        state.x153 = state.x179 | state.x114;
        state.x153 ^= state.x100;
        state.x153 &= ~state.x164;
        state.x153 ^= state.x38;
        state.x114 &= ~state.x179;
        state.x114 ^= state.x166;
        state.x114 &= ~state.x164;
        state.x114 ^= state.x181;
        state.x181 = state.x109 & ~state.x54;
        state.x181 ^= state.x58;
        state.x162 ^= state.x181;
        state.x162 |= state.x164;
        state.x162 ^= state.x96;
        state.x162 |= state.x49;
        state.x162 ^= state.x153;
        // This is the second XOR into x9 in one call; the first came right after x54 gated the
        // x173 chain.
        state.x9 ^= state.x162;
        state.x179 = state.x181 & ~state.x179;
        state.x179 ^= state.x73;
        state.x173 ^= state.x179;
        state.x173 &= ~state.x49;
        state.x173 ^= state.x114;
        // This is the second XOR into x121 in one call; the products that ORed x121 into older
        // fields used the intermediate value from the first update.
        state.x121 ^= state.x173;
        state.x76 = state.x54 | state.x76;
        state.x76 ^= state.x109;
        state.x123 ^= state.x76;
        state.x123 &= ~state.x164;
        state.x123 ^= state.x99;
        state.x123 |= state.x49;
        state.x123 ^= state.x50;
        state.x129 ^= state.x123;
        // Like x56, x129 takes a second chain and is then inverted in every bit. The earlier
        // x129-gated products used its first updated value.
        state.x129 = ~state.x129;
        state.x183 = state.x15 | state.x183;
        state.x183 &= ~state.x31;
        state.x183 ^= state.x98;
        state.x13 ^= state.x183;
        state.x32 ^= state.x13;
        state.x193 |= state.x32;
        state.x193 ^= state.x149;
        state.x37 ^= state.x193;
        state.x137 = state.x32 & ~state.x137;
        state.x137 ^= state.x6;
        state.x137 = state.x164 & ~state.x137;
        state.x152 &= state.x32;
        state.x152 ^= state.x79;
        state.x152 &= ~state.x164;
        state.x159 &= state.x32;
        state.x159 |= state.x164;
        state.x103 |= state.x32;
        state.x103 ^= state.x169;
        state.x89 ^= state.x103;
        state.x86 = state.x32 & ~state.x86;
        state.x86 ^= state.x3;
        state.x152 ^= state.x86;
        state.x83 ^= state.x152;
        state.x83 = ~state.x83;
        state.x137 ^= state.x86;
        state.x137 ^= state.x31;
        state.x137 = ~state.x137;
        state.x59 &= state.x32;
        state.x59 ^= state.x185;
        state.x159 ^= state.x59;
        state.x41 ^= state.x159;
        state.x62 &= ~state.x32;
        state.x62 ^= state.x189;
        state.x67 ^= state.x62;
        state.x16 = state.x32 & ~state.x16;
        state.x16 ^= state.x128;
        state.x164 = state.x16 & ~state.x164;
        state.x151 = state.x32 & ~state.x151;
        state.x151 ^= state.x80;
        state.x164 ^= state.x151;
        state.x84 ^= state.x164;
        state.x101 &= ~state.x32;
        state.x101 ^= state.x71;
        state.x101 ^= state.x15;
        state.x101 = ~state.x101;
        state.x171 &= state.x61;
        state.x171 ^= state.x186;
        state.x186 = state.x171 & ~state.x15;
        state.x186 ^= state.x136;
        // The old x31 was used as a mask throughout the x61 block and in the x137 step; all those
        // reads come before this line overwrites it.
        state.x31 = state.x186 & ~state.x31;
        state.x171 |= state.x15;
        state.x171 ^= state.x46;
        state.x31 ^= state.x171;
        state.x91 ^= state.x31;
        state.x140 ^= state.x91;
        state.x91 = state.x108 & ~state.x140;
        state.x95 &= ~state.x140;
        state.x95 ^= state.x20;
        state.x95 &= state.x122;
        state.x31 = state.x93 & state.x140;
        state.x171 = state.x31 & ~state.x122;
        state.x171 &= state.x108;
        state.x171 = state.x132 & ~state.x171;
        state.x46 = state.x28 & ~state.x140;
        state.x46 ^= state.x20;
        // x15 was a mask in the x61 block and is reused here. x186 takes (x122 OR x140) AND NOT
        // x108 before x15 is widened with x108.
        state.x15 = state.x122 | state.x140;
        state.x186 = state.x15 & ~state.x108;
        state.x15 |= state.x108;
        state.x136 = state.x20 & ~state.x140;
        state.x136 ^= state.x69;
        state.x136 = state.x122 & ~state.x136;
        // x61 is overwritten here, after its last reads in the x157 and x171 steps. The new x61 is
        // gated by x4 and later feeds both x11 and x97.
        state.x61 = state.x12 & ~state.x140;
        state.x61 ^= state.x20;
        state.x61 |= state.x122;
        state.x61 ^= state.x158;
        state.x61 = state.x4 & ~state.x61;
        state.x71 = state.x140 | state.x20;
        state.x71 ^= state.x158;
        state.x164 = state.x71 & ~state.x122;
        state.x164 ^= state.x46;
        state.x95 ^= state.x71;
        state.x61 ^= state.x95;
        state.x95 = state.x93 & ~state.x140;
        state.x71 = state.x95 & ~state.x122;
        state.x71 ^= state.x31;
        state.x91 ^= state.x71;
        state.x71 = state.x108 & state.x95;
        state.x46 = state.x95 & ~state.x122;
        state.x184 ^= state.x46;
        state.x184 &= state.x132;
        state.x184 ^= state.x186;
        state.x184 &= ~state.x64;
        state.x95 ^= state.x122;
        state.x95 ^= state.x108;
        state.x186 = state.x140 | state.x158;
        state.x186 ^= state.x20;
        state.x46 = state.x140 | state.x20;
        state.x46 ^= state.x36;
        state.x46 &= ~state.x122;
        state.x151 = state.x140 | state.x12;
        state.x151 ^= state.x20;
        state.x151 = state.x122 & ~state.x151;
        state.x151 ^= state.x158;
        state.x151 &= state.x4;
        state.x80 = state.x140 & ~state.x122;
        state.x80 ^= state.x31;
        state.x36 &= ~state.x140;
        state.x36 |= state.x122;
        state.x36 ^= state.x186;
        state.x151 ^= state.x36;
        state.x158 = state.x140 | state.x158;
        state.x158 ^= state.x12;
        state.x46 ^= state.x158;
        state.x46 &= state.x4;
        state.x46 ^= state.x164;
        // x164 was updated earlier and then used as a mask. Here it is scratch: x46 AND x124, XOR
        // x61, which goes into x11.
        state.x164 = state.x46 & state.x124;
        state.x164 ^= state.x61;
        state.x11 ^= state.x164;
        state.x46 = state.x124 | state.x46;
        state.x46 ^= state.x61;
        state.x97 ^= state.x46;
        state.x136 ^= state.x158;
        state.x136 = state.x4 & ~state.x136;
        // This recomputes x122 OR x140, the value x15 held before it was widened with x108.
        state.x158 = state.x122 | state.x140;
        state.x46 = ~state.x140;
    };

}

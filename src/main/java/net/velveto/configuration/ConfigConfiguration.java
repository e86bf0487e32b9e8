/*
 * Defines the server's editable text settings with Forge's config builder: five message-of-the-day
 * lines, ten rule lines and a default prefix for new players. The static block runs once when the
 * class loads. It puts each value into a named group on the shared BUILDER and then builds SPEC
 * from them, so every ConfigValue field is assigned before any code can read it.
 */
package net.velveto.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigConfiguration {
    /**
     * Every define in the static block goes through this one builder, and build() at the end turns
     * what it has collected into SPEC.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned only at the very end of the static block, after every group has been pushed, filled
     * and popped.
     */
    public static final ForgeConfigSpec SPEC;
    /*----------------------
    MOTD Stored Values
    ----------------------*/
    public static final ForgeConfigSpec.ConfigValue<String> LINEONE;
    public static final ForgeConfigSpec.ConfigValue<String> LINETWO;
    public static final ForgeConfigSpec.ConfigValue<String> LINETHREE;
    public static final ForgeConfigSpec.ConfigValue<String> LINEFOUR;
    public static final ForgeConfigSpec.ConfigValue<String> LINEFIVE;
    /*----------------------
    Rules Stored Values
    ----------------------*/
    public static final ForgeConfigSpec.ConfigValue<String> RULESLINEONE;
    public static final ForgeConfigSpec.ConfigValue<String> RULESLINETWO;
    public static final ForgeConfigSpec.ConfigValue<String> RULESLINETHREE;
    public static final ForgeConfigSpec.ConfigValue<String> RULESLINEFOUR;
    public static final ForgeConfigSpec.ConfigValue<String> RULESLINEFIVE;
    public static final ForgeConfigSpec.ConfigValue<String> RULESLINESIX;
    public static final ForgeConfigSpec.ConfigValue<String> RULESLINESEVEN;
    public static final ForgeConfigSpec.ConfigValue<String> RULESLINEEIGHT;
    public static final ForgeConfigSpec.ConfigValue<String> RULESLINENINE;
    public static final ForgeConfigSpec.ConfigValue<String> RULESLINETEN;

    static {
        // Each push opens a group that the following defines land in, and the matching pop closes
        // it, so the pushes and pops must stay balanced for the next group to start at the top
        // level again.
        BUILDER.push("MOTD");

        // comment() applies to the define that follows it. define takes the key and then the
        // default, so LINEONE holds "Welcome to my amazing server!" until the file gives another
        // value.
        LINEONE = BUILDER.comment("Line 1 of MOTD").define("Line 1 of MOTD", "Welcome to my amazing server!");

        LINETWO = BUILDER.comment("Line 2 of MOTD").define("Line 2 of MOTD", "You might want to change this information.");

        LINETHREE = BUILDER.comment("Line 3 of MOTD").define("Line 3 of MOTD", "You can tell players about your server.");

        LINEFOUR = BUILDER.comment("Line 4 of MOTD").define("Line 4 of MOTD", "Tell them to read the /rules");

        LINEFIVE = BUILDER.comment("Line 5 of MOTD").define("Line 5 of MOTD", "Or post a website link http://www.myamazingserver.co.uk");

        BUILDER.pop();


        BUILDER.push("Rules");

        RULESLINEONE = BUILDER.comment("Rule 1").define("Line 1 of Rules", "1) Be amazing.");

        RULESLINETWO = BUILDER.comment("Rule 2").define("Line 2 of Rules", "2) Don't grief.");

        RULESLINETHREE = BUILDER.comment("Rule 3").define("Line 3 of Rules", "3) Don't steal.");

        RULESLINEFOUR = BUILDER.comment("Rule 4").define("Line 4 of Rules", "4) Don't be an asshat.");

        RULESLINEFIVE = BUILDER.comment("Rule 5").define("Line 5 of Rules", "5) You should add your own rules.");

        RULESLINESIX = BUILDER.comment("Rule 6").define("Line 6 of Rules", "6) Maybe no posting links?");

        RULESLINESEVEN = BUILDER.comment("Rule 7").define("Line 7 of Rules", "7) Maybe no eating the last slice of pie.");

        RULESLINEEIGHT = BUILDER.comment("Rule 8").define("Line 8 of Rules", "8) Or no leaving the doors open so creepers can get in.");

        RULESLINENINE = BUILDER.comment("Rule 9").define("Line 9 of Rules", "9) There is space for 10 rules so have a think.");

        RULESLINETEN = BUILDER.comment("Rule 10").define("Line 10 of Rules", "10) Again, add your rules!");

        BUILDER.pop();

        BUILDER.push("Default Prefix For New Players");

        // DEFAULTPREFIX is declared below this block, but Java allows a static final field to be
        // assigned by its simple name before its declaration. This block must assign it exactly
        // once.
        DEFAULTPREFIX = BUILDER.comment("Prefix upon joining.").define("Default Prefix", "Default");

        BUILDER.pop();


        // build() comes last so that SPEC covers every value defined above.
        SPEC = BUILDER.build();
    }





    /*----------------------
    DEFAULT PREFIX Stored Values
    ----------------------*/
    public static final ForgeConfigSpec.ConfigValue<String> DEFAULTPREFIX;


}

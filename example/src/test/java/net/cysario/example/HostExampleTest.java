/*
 * Tests what the mods' entrypoints add, through the helpers HostExample uses. It covers where the
 * sort button sits and follows, how a sort compacts, merges and orders slots and which slots it
 * leaves alone, that the data generators are listed and run, and what pressing V does to pets. The
 * entrypoints run once for the class in start, with the main ones' standard error kept in LOG.
 * Each test then gets its own client, inventory, world and connected player, because JUnit makes a
 * new instance for every test method.
 */
package net.cysario.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;

import net.cysario.QuickItemSorterDataGenerator;
import net.cysario.WhistleDataGenerator;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1277;
import net.minecraft.class_1321;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_476;
import net.minecraft.class_479;
import net.minecraft.class_490;
import net.minecraft.class_634;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A handled screen's 176x166 background sits at 125,37 in the stand-in's 427x240 window; the
 * player stands at 0,0,0.
 */
class HostExampleTest {
	private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
	private final class_310 client = HostExample.client();
	private final class_1661 inventory = client.field_1724.method_31548();
	private final class_3218 world = new class_3218();
	private final class_3222 player = HostExample.connect(client, world);

	@BeforeAll
	static void start() {
		PrintStream err = System.err;
		System.setErr(new PrintStream(LOG, true));
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		System.setErr(err);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	@Test
	void sorterStartUpSaysHello() {
		assertTrue(LOG.toString().contains("Hello Fabric world!"));
	}

	@Test
	void chestGetsTheButtonRightOfTheBackgroundAndCraftingNone() {
		class_4185 button = HostExample.open(client, new class_476(new class_1707(1, inventory, new class_1277(27), 3)));
		// The left edge, 305, is 4 past the background's right edge at 125 + 176 = 301. The top,
		// 44, is 7 below the background's top at 37.
		assertEquals("305 44 18 18 Sort this container", place(button));
		client.tick();
		assertEquals("305 44 18 18 Sort this container", place(button));
		client.method_1507(new class_479(new class_1707(2, inventory, new class_1277(9), 1)));
		// A crafting screen, here on a one-row, nine-slot handler, gets no button at all.
		assertTrue(Screens.getButtons(client.field_1755).isEmpty());
	}

	@Test
	void inventoryGetsTheButtonRightOfTheRecipeBookButton() {
		class_4185 button = HostExample.open(client, new class_490(client.field_1724));
		assertEquals("253 98 18 18 Sort your inventory", place(button));
		class_339 recipeBook = Screens.getButtons(client.field_1755).get(0);
		// Moving the first button, the recipe book's, 10 to the left moves the sort button by the
		// same amount on the next tick, so 253 becomes 243.
		recipeBook.method_46421(recipeBook.method_46426() - 10);
		client.tick();
		assertEquals("243 98 18 18 Sort your inventory", place(button));
	}

	@Test
	void chestSortCompactsMergesAndOrdersItsOwnSlots() {
		class_1277 chest = new class_1277(27);
		// Slots 1 to 6 hold dirt 10, stone 64, dirt 60, a sword, stone 5 and dirt 3. The dirt, 73
		// in all, merges into 64 and 9, while the full stone 64 and the 5 stay apart. Everything
		// moves up to start at slot 0, in the order dirt, iron_sword, stone.
		HostExample.fill(chest, 1, "minecraft:dirt*10", "minecraft:stone*64", "minecraft:dirt*60", "minecraft:iron_sword*1/1", "minecraft:stone*5", "minecraft:dirt*3");
		HostExample.fill(inventory, 0, "minecraft:dirt*5", "minecraft:apple*3");
		HostExample.open(client, new class_476(new class_1707(1, inventory, chest, 3))).method_25306();
		assertEquals("0: 64 minecraft:dirt, 1: 9 minecraft:dirt, 2: 1 minecraft:iron_sword, 3: 64 minecraft:stone, 4: 5 minecraft:stone", HostExample.contents(chest, 27));
		// The player's slots, shown on the same screen, keep what they held.
		assertEquals("0: 5 minecraft:dirt, 1: 3 minecraft:apple", HostExample.contents(inventory, 41));
	}

	@Test
	void inventorySortTouchesMainSlotsAlone() {
		HostExample.fill(inventory, 0, "minecraft:stone*10");
		HostExample.fill(inventory, 10, "minecraft:stone*3", "minecraft:apple*7", "minecraft:stone*2");
		HostExample.fill(inventory, 39, "minecraft:iron_helmet*1/1", "minecraft:shield*1/1");
		HostExample.open(client, new class_490(client.field_1724)).method_25306();
		// The main slots held stone 3, apple 7 and stone 2; the stone merges to 5 and the sorted
		// run starts at slot 9. Hotbar 0, armor 39 and offhand 40 keep their stacks.
		assertEquals("0: 10 minecraft:stone, 9: 7 minecraft:apple, 10: 5 minecraft:stone, 39: 1 minecraft:iron_helmet, 40: 1 minecraft:shield",
				HostExample.contents(inventory, 41));
	}

	@Test
	void sortKeepsUnstackablesApartRefusedSlotsAloneAndNothingWithNoPlayerOrHeldStack() {
		class_1277 chest = new class_1277(9);
		HostExample.fill(chest, 0, "minecraft:stone*5", "minecraft:iron_sword*1/1", "minecraft:apple*3", "minecraft:iron_sword*1/1");
		class_1707 handler = new class_1707(3, inventory, chest, 1);
		// Slot 0 becomes one whose method_7680 refuses every stack, so its stone must not be
		// moved.
		handler.field_7761.set(0, new class_1735(chest, 0, 8, 18) {
			@Override
			public boolean method_7680(class_1799 stack) {
				return false;
			}
		});
		class_4185 button = HostExample.open(client, new class_476(handler));
		class_746 inGame = client.field_1724;
		// With no player, the press changes nothing.
		client.field_1724 = null;
		button.method_25306();
		String unsorted = "0: 5 minecraft:stone, 1: 1 minecraft:iron_sword, 2: 3 minecraft:apple, 3: 1 minecraft:iron_sword";
		assertEquals(unsorted, HostExample.contents(chest, 9));
		client.field_1724 = inGame;
		// With an empty cursor, this click lifts the sword from slot 1, so the press that follows,
		// made with a stack held, changes nothing. The second click finds slot 1 empty and
		// accepting, puts the sword back, and leaves the cursor holding slot 1's empty stack.
		handler.method_7593(1, 0, class_1713.field_7790, inGame);
		button.method_25306();
		handler.method_7593(1, 0, class_1713.field_7790, inGame);
		assertEquals(unsorted, HostExample.contents(chest, 9));
		button.method_25306();
		// Slot 0's stone stays where it was, the apple comes before the swords, and each sword
		// keeps its own slot because its max is 1.
		assertEquals("0: 5 minecraft:stone, 1: 3 minecraft:apple, 2: 1 minecraft:iron_sword, 3: 1 minecraft:iron_sword", HostExample.contents(chest, 9));
	}

	@Test
	void dataGeneratorsAreListedAndRun() {
		List<DataGeneratorEntrypoint> generators = FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class);
		// The order follows the fabric.mod.json files and each file's list of entries.
		assertEquals(List.of(QuickItemSorterDataGenerator.class, WhistleDataGenerator.class), generators.stream().map(Object::getClass).toList());
		// Passes as long as no generator throws when given a bare data generator.
		generators.forEach(generator -> generator.onInitializeDataGenerator(new FabricDataGenerator()));
	}

	@Test
	void vMakesOwnPetsInRangeSitThenStand() throws IOException {
		List<class_1321> pets = List.of(HostExample.pet(world, player, 5), HostExample.pet(world, player, 60), HostExample.pet(world, new class_3222(), 6),
				HostExample.pet(world, player, 100));
		// Your pets at 5 and 60 blocks sit; another player's pet at 6 does not, though it is
		// nearer, and neither does yours at 100.
		assertEquals("2 pets are now sitting", HostExample.whistle(client, player));
		assertEquals("sitting/pose: true/true true/true false/false false/false", HostExample.states(pets));
		// A second press stands the same two pets up again.
		assertEquals("2 pets are now standing", HostExample.whistle(client, player));
		assertEquals("sitting/pose: false/false false/false false/false false/false", HostExample.states(pets));
		assertTrue(new String(getClass().getResourceAsStream("/assets/whistle/lang/en_us.json").readAllBytes()).contains("\"key.whistle.whistle\": \"Whistle\""));
	}

	@Test
	void whistleSaysWhenNoPetIsInRangeAndSeatsAMixAll() {
		HostExample.pet(world, player, 100);
		// Your only pet is at 100 blocks, so none is in range.
		assertEquals("No pets in range", HostExample.whistle(client, player));
		class_1321 sitting = HostExample.pet(world, player, 3);
		sitting.method_24346(true);
		sitting.method_6179(true);
		List<class_1321> pets = List.of(sitting, HostExample.pet(world, player, 4));
		// With one pet already sitting and one standing, the press seats both rather than flipping
		// each one.
		assertEquals("2 pets are now sitting", HostExample.whistle(client, player));
		assertEquals("sitting/pose: true/true true/true", HostExample.states(pets));
	}

	@Test
	void pressWithNoConnectionIsDropped() {
		HostExample.pet(world, player, 3);
		client.networkHandler = null;
		assertNull(HostExample.whistle(client, player));
		client.networkHandler = new class_634(new MinecraftServer(), player);
		// A tick after the connection returns sends nothing, so the dropped press is not kept for
		// later.
		client.tick();
		assertTrue(player.messages.isEmpty());
	}

	private static String place(class_4185 button) {
		// Gives x, y, width, height and tooltip text, joined by spaces.
		return button.method_46426() + " " + button.method_46427() + " " + button.method_25368() + " " + button.method_25364() + " " + button.tooltip.text.getString();
	}
}

/*
 * Loads the mod into temporary game directories and checks the config files it writes and the
 * items and sounds it registers. The load helper, also used by GameEventsTest, writes a server
 * toml before loading so a test can switch features off; keys the toml leaves out take their
 * defaults.
 */
package random.extraenrichments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import random.extraenrichments.lists.ItemList;

class LoadTest {

	/** Loads the mod as the game does, from a game directory whose server config holds the given toml. */
	static ModLoader load(Path gameDir, String serverToml) throws Exception {
		// The config folder must exist before the toml can be written into it.
		Files.createDirectories(gameDir.resolve("config"));
		Files.write(gameDir.resolve("config/extraenrichments-server.toml"), serverToml.getBytes(StandardCharsets.UTF_8));
		return ModLoader.load(gameDir, ExtraEnrichments.class);
	}

	@Test
	void freshGameDirectoryGetsDefaultConfigsAndEveryEntry(@TempDir Path gameDir) throws Exception {
		ModLoader loader = ModLoader.load(gameDir, ExtraEnrichments.class);

		try (CommentedFileConfig server = CommentedFileConfig.of(gameDir.resolve("config/extraenrichments-server.toml"))) {
			server.load();
			for (String key : new String[] {"combat.friendly_fire", "combat.combat_tweaks", "combat.bows_enabled", "foods.berry_foods_enabled",
					"foods.caramel_foods_enabled", "foods.fish_foods_enabled", "misc.music_discs_enabled"}) {
				// Every one of the seven server switches defaults to true.
				assertEquals(Boolean.TRUE, server.get(key), key);
			}
		}
		assertTrue(Files.exists(gameDir.resolve("config/extraenrichments-client.toml")));

		assertNotNull(loader.sounds.getValue(new ResourceLocation("extraenrichments", "music.pumpkin")));
		assertNotNull(loader.sounds.getValue(new ResourceLocation("extraenrichments", "music.sweden_remix")));
		// 19 is one per ItemList field: five bows, two discs and twelve others.
		assertEquals(19, loader.items.getValues().size());
		for (Field field : ItemList.class.getFields()) {
			// Reflection ties each public field to the entry registered under the field's name, so
			// a field and its registry name must match exactly.
			assertSame(field.get(null), loader.items.getValue(new ResourceLocation("extraenrichments", field.getName())), field.getName());
		}
	}

	@Test
	void disabledBowsAndDiscsAreLeftOutAndTheRestStays(@TempDir Path gameDir) throws Exception {
		ModLoader loader = load(gameDir, "[combat]\nbows_enabled = false\n[misc]\nmusic_discs_enabled = false\n");

		// 19 items less five bows and two discs leaves 12.
		assertEquals(12, loader.items.getValues().size());
		for (Item item : loader.items.getValues()) {
			assertFalse(item instanceof BowItem || item instanceof MusicDiscItem, item.getRegistryName().toString());
		}
		assertNotNull(loader.items.getValue(new ResourceLocation("extraenrichments", "redstone_paste")));
		// Disc sounds stay registered even with the discs switched off.
		assertNotNull(loader.sounds.getValue(new ResourceLocation("extraenrichments", "music.pumpkin")));
	}

}

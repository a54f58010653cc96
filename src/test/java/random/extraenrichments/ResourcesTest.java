/*
 * Checks, for each registered item, that its model, texture and name exist among the assets, and
 * for each disc, its description and sound file. Assets are read from the test classpath as UTF-8
 * text, and a missing one fails at the null check in the helper.
 */
package random.extraenrichments;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraftforge.fml.ModLoader;

class ResourcesTest {

	private static String asset(String path) throws Exception {
		URL url = ResourcesTest.class.getResource("/assets/extraenrichments/" + path);
		assertNotNull(url, path);
		return new String(Files.readAllBytes(Paths.get(url.toURI())), StandardCharsets.UTF_8);
	}

	@Test
	void everyItemHasModelTextureAndNameAndEachDiscItsSound(@TempDir Path gameDir) throws Exception {
		ModLoader loader = ModLoader.load(gameDir, ExtraEnrichments.class);
		String lang = asset("lang/en_us.json");
		String sounds = asset("sounds.json");

		for (Item item : loader.items.getValues()) {
			String name = item.getRegistryName().func_110623_a();
			String model = asset("models/item/" + name + ".json");
			// Bows must inherit from item/bow, every other item from item/generated.
			assertTrue(model.contains("\"parent\": \"" + (item instanceof BowItem ? "item/bow" : "item/generated") + "\""), name);
			assertTrue(model.contains("\"extraenrichments:item/" + name + "\""), name);
			// The result is unused; the call only asserts that the texture exists.
			asset("textures/item/" + name + ".png");
			assertTrue(lang.contains("\"item.extraenrichments." + name + "\""), name);

			if (item instanceof MusicDiscItem) {
				assertTrue(lang.contains("\"item.extraenrichments." + name + ".desc\""), name);
				String sound = ((MusicDiscItem) item).sound.name.func_110623_a();
				// The entry must name its file before any closing brace; a name of
				// extraenrichments:a/b leads to sounds/a/b.ogg.
				Matcher entry = Pattern.compile("\"" + Pattern.quote(sound) + "\": \\{[^}]*\"name\": \"extraenrichments:([^\"]+)\"").matcher(sounds);
				assertTrue(entry.find(), sound);
				asset("sounds/" + entry.group(1) + ".ogg");
			}
		}
	}

}

// Stand-in of Forge's mod loading, not Forge: loads a mod from a game directory as the game
// does, and its main prints what the mod registered.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import random.extraenrichments.ExtraEnrichments;

public class ModLoader {
	/** The mod being loaded, or last loaded: its loading context. */
	public static ModLoader current;

	public final Path gameDir;
	public final IEventBus modEventBus = new EventBus();
	public final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
	public final ForgeRegistry<SoundEvent> sounds = new ForgeRegistry<>();
	public final ForgeRegistry<Item> items = new ForgeRegistry<>();

	private ModLoader(Path gameDir) {
		this.gameDir = gameDir;
	}

	/** Starts a game client with the mod. */
	public static ModLoader load(Path gameDir, Class<?> modClass) throws Exception {
		return load(gameDir, modClass, Dist.CLIENT);
	}

	/** Constructs the mod, registers its subscriber classes for the dist, then fires the registry and setup events. */
	public static ModLoader load(Path gameDir, Class<?> modClass, Dist dist) throws Exception {
		current = new ModLoader(gameDir);
		MinecraftForge.EVENT_BUS = new EventBus();
		Files.createDirectories(FMLPaths.CONFIGDIR.get());
		modClass.getConstructor().newInstance();
		// Only classes nested in the mod class are found; Forge scans the whole mod.
		for (Class<?> subscriber : modClass.getDeclaredClasses()) {
			Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			if (annotation != null && Arrays.asList(annotation.value()).contains(dist)) {
				(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? current.modEventBus : MinecraftForge.EVENT_BUS).register(subscriber);
			}
		}
		// Sounds come before items here; Forge fires blocks, then items, then the rest.
		current.modEventBus.post(new RegistryEvent.Register<>(SoundEvent.class, current.sounds));
		current.modEventBus.post(new RegistryEvent.Register<>(Item.class, current.items));
		current.modEventBus.post(new FMLCommonSetupEvent());
		return current;
	}

	public static void main(String[] args) throws Exception {
		ModLoader loader = load(Paths.get(args.length > 0 ? args[0] : "run"), ExtraEnrichments.class);
		for (ForgeRegistry<?> registry : Arrays.asList(loader.sounds, loader.items)) {
			for (ForgeRegistryEntry<?> entry : registry.getValues()) {
				System.out.println(entry.getRegistryName() + " " + entry.getClass().getName());
			}
		}
		// Forge names a mod's config file <mod id>-<type>.toml.
		String modId = ExtraEnrichments.class.getAnnotation(Mod.class).value();
		for (ModConfig.Type type : loader.configs.keySet()) {
			System.out.println("config " + FMLPaths.CONFIGDIR.get().resolve(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
		}
	}
}

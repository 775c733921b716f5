// Not a Forge class: the stand-in's host, doing the game's part. It loads the mod as FML does, joins
// one player to an integrated server and its client, links the two by a Connection and runs game
// ticks, so the example and the tests set the game up the same way.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class GameHost {
	private static final ExecutorService SERVER_THREAD = Executors.newSingleThreadExecutor(work -> {
		Thread thread = new Thread(SidedThreadGroups.SERVER, work, "Server thread");
		thread.setDaemon(true);
		return thread;
	});
	private static boolean loaded;

	public final List<String> log = Collections.synchronizedList(new ArrayList<>());
	public final ServerLevel serverLevel = new ServerLevel(log);
	public final ClientLevel clientLevel = new ClientLevel(log);
	public final Connection connection = new Connection();
	public final ServerPlayer serverPlayer;
	public final LocalPlayer localPlayer;

	/**
	 * Loads the mod (once per JVM, as a game does) and joins a new world with one player, "Dev",
	 * standing at 0 64 0 and facing +Z.
	 */
	public static GameHost join() {
		loadMod();
		return new GameHost();
	}

	private GameHost() {
		serverPlayer = callOnServer(() -> {
			ServerPlayer player = new ServerPlayer(serverLevel, "Dev", connection);
			player.m_6034_(0, 64, 0);
			serverLevel.m_7967_(player);
			return player;
		});
		localPlayer = new LocalPlayer(clientLevel, "Dev");
		localPlayer.m_6034_(0, 64, 0);
		clientLevel.m_7967_(localPlayer);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91074_ = localPlayer;
		minecraft.f_91080_ = null;
		minecraft.connection = connection;
	}

	/**
	 * As FML does: finds the mod by its META-INF/mods.toml, constructs its @Mod class, registers each
	 * @Mod.EventBusSubscriber class of its package for the client, then posts the loading events.
	 */
	private static synchronized void loadMod() {
		if (loaded)
			return;
		loaded = true;
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			URL modsToml = loader.getResource("META-INF/mods.toml");
			if (modsToml == null)
				throw new IllegalStateException("no META-INF/mods.toml on the class path");
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
					.orElseThrow(() -> new IllegalStateException("no @Mod class beside " + modsToml));
			modClass.getConstructor().newInstance();
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && type.getPackageName().startsWith(modClass.getPackageName()) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			modBus.post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
			modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new RegisterKeyMappingsEvent());
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("the mod failed to load", e);
		}
	}

	/**
	 * Runs the work on the server thread and waits for it.
	 */
	public void onServer(Runnable work) {
		callOnServer(() -> {
			work.run();
			return null;
		});
	}

	public <T> T callOnServer(Callable<T> work) {
		try {
			return SERVER_THREAD.submit(work).get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException runtime)
				throw runtime;
			if (e.getCause() instanceof Error error)
				throw error;
			throw new IllegalStateException(e.getCause());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
	}

	/**
	 * One game tick: the server's half on the server thread, then the client's on this one.
	 */
	public void tick() {
		onServer(() -> {
			connection.deliverToServer(serverPlayer);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			serverLevel.m_6443_(ServerPlayer.class, everywhere(), player -> true).forEach(this::tickPlayer);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		});
		connection.deliverToClient();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		tickPlayer(localPlayer);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	public void tick(int count) {
		for (int i = 0; i < count; i++)
			tick();
	}

	private void tickPlayer(Player player) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		player.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	/**
	 * Puts the same stack in that hand of the player on both sides, as inventory sync would.
	 */
	public void hold(InteractionHand hand, ItemStack stack) {
		onServer(() -> serverPlayer.setItemInHand(hand, stack));
		localPlayer.setItemInHand(hand, stack);
	}

	/**
	 * A zombie on the server, at that offset from the player.
	 */
	public Zombie spawnZombie(double dx, double dz) {
		return callOnServer(() -> {
			Zombie zombie = new Zombie(EntityType.ZOMBIE, serverLevel);
			zombie.m_6034_(serverPlayer.m_20185_() + dx, serverPlayer.m_20186_(), serverPlayer.m_20189_() + dz);
			serverLevel.m_7967_(zombie);
			return zombie;
		});
	}

	/**
	 * The player hits the nearest living mob on the server; returns it, or null when there is none.
	 */
	public LivingEntity attackNearest() {
		return callOnServer(() -> {
			LivingEntity target = serverLevel.m_6443_(LivingEntity.class, everywhere(), entity -> entity != serverPlayer && entity.m_6084_()).stream()
					.min(Comparator.comparingDouble(entity -> entity.m_20238_(new Vec3(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_()))))
					.orElse(null);
			if (target != null)
				serverPlayer.attack(target);
			return target;
		});
	}

	/**
	 * Presses and releases a key on the client's keyboard.
	 */
	public void tapKey(int keyCode) {
		Minecraft.m_91087_().pressKey(keyCode);
		Minecraft.m_91087_().releaseKey(keyCode);
	}

	/**
	 * Draws one frame of the HUD and returns what it drew.
	 */
	public GuiGraphics renderHud() {
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(Minecraft.m_91087_().window, graphics));
		return graphics;
	}

	private static AABB everywhere() {
		return new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7);
	}
}

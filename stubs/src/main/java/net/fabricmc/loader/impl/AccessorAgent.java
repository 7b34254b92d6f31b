// Stand-in for Fabric Loader's mixin step, for accessor mixins alone: a Java agent, the stubs jar's Premain-Class.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * As each target class of the accessor mixins in the mods' mixin configs loads, makes it implement
 * them, each @Accessor method reading the field that the refmap maps its value to. A value that the
 * refmap lacks fails the start; a field that the class lacks, the accessor's call.
 */
public final class AccessorAgent {
	private AccessorAgent() {
	}

	public static void premain(String args, Instrumentation instrumentation) throws IOException {
		Map<String, ClassNode> additions = new HashMap<>();
		for (JsonObject mod : FabricLoaderImpl.INSTANCE.mods) {
			for (JsonElement entry : mod.has("mixins") ? mod.getAsJsonArray("mixins") : new JsonArray()) {
				JsonObject config = resource(entry);
				JsonObject refmap = resource(config.get("refmap")).getAsJsonObject("mappings");
				for (String side : List.of("mixins", "client")) {
					for (JsonElement mixin : config.has(side) ? config.getAsJsonArray(side) : new JsonArray()) {
						ClassNode accessor = new ClassNode();
						new ClassReader(config.get("package").getAsString() + "." + mixin.getAsString()).accept(accessor, 0);
						JsonObject fields = refmap.getAsJsonObject(accessor.name);
						for (AnnotationNode annotation : accessor.invisibleAnnotations) {
							if (!annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) continue;
							// Only class literals in @Mixin are read here; Mixin also takes target
							// classes named as strings.
							for (Object target : (List<?>) annotation.values.get(1)) {
								String owner = ((Type) target).getInternalName();
								ClassNode addition = additions.computeIfAbsent(owner, name -> new ClassNode());
								addition.interfaces.add(accessor.name);
								for (MethodNode method : accessor.methods) getter(owner, method, fields, addition);
							}
						}
					}
				}
			}
		}
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				ClassNode addition = additions.get(className);
				if (addition == null) return null;
				ClassNode target = new ClassNode();
				new ClassReader(bytes).accept(target, 0);
				target.interfaces.addAll(addition.interfaces);
				target.methods.addAll(addition.methods);
				ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
				target.accept(writer);
				return writer.toByteArray();
			}
		});
	}

	private static void getter(String owner, MethodNode method, JsonObject fields, ClassNode addition) {
		// Every @Accessor method becomes an instance field getter here. Mixin also turns a
		// one-argument void accessor into a setter and can read static fields.
		for (AnnotationNode annotation : method.visibleAnnotations == null ? List.<AnnotationNode>of() : method.visibleAnnotations) {
			if (!annotation.desc.equals("Lorg/spongepowered/asm/mixin/gen/Accessor;")) continue;
			String value = (String) annotation.values.get(1);
			// A value is required here. Mixin, given none, takes the field name from the method's
			// name.
			String[] field = fields.get(value).getAsString().split(":");
			MethodNode getter = new MethodNode(Opcodes.ACC_PUBLIC, method.name, method.desc, null, null);
			getter.visitVarInsn(Opcodes.ALOAD, 0);
			getter.visitFieldInsn(Opcodes.GETFIELD, owner, field[0], field[1]);
			getter.visitInsn(Type.getReturnType(method.desc).getOpcode(Opcodes.IRETURN));
			addition.methods.add(getter);
		}
	}

	private static JsonObject resource(JsonElement name) throws IOException {
		return FabricLoaderImpl.json(ClassLoader.getSystemResource(name.getAsString()));
	}
}

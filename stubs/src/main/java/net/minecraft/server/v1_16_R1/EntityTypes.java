// Stand-in for the v1_16_R1 server internals (net.minecraft.server.v1_16_R1.EntityTypes): entity kinds by name.
package net.minecraft.server.v1_16_R1;

public class EntityTypes<T extends Entity> {

    public static final EntityTypes<EntityEnderCrystal> END_CRYSTAL = new EntityTypes<>("end_crystal");

    private final String name;

    private EntityTypes(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

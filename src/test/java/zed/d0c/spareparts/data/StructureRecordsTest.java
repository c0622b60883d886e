/*
 * Checks that StructureRecords maps an item's resource location to a structure, a chunk range and
 * a particle, and that hasEntry rejects a location outside the records.
 */
package zed.d0c.spareparts.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Locale;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.structure.Structure;

import org.junit.jupiter.api.Test;

import zed.d0c.spareparts.ModTest;

class StructureRecordsTest extends ModTest {

    @Test
    void itemsLeadToTheirStructures() {
        ResourceLocation snow = new ResourceLocation("snow");
        // The records are made when the class is first used; on a Turkish machine "Igloo" must
        // still lowercase to "igloo".
        Locale machine = Locale.getDefault();
        Locale.setDefault(new Locale("tr"));
        try {
            assertSame(Structure.field_236365_a_.get("igloo"), StructureRecords.getStructure(snow));
        } finally {
            // The default locale is shared by the whole JVM, so it is restored even when the
            // assertion fails, and later tests do not run under Turkish.
            Locale.setDefault(machine);
        }
        // The snow record's range of 2000 differs from the banner's 100, so each record has its
        // own chunk range.
        assertEquals(2000, StructureRecords.getChunkRange(snow));
        ResourceLocation banner = new ResourceLocation("black_banner");
        assertSame(Structure.field_236365_a_.get("pillager_outpost"), StructureRecords.getStructure(banner));
        assertEquals(100, StructureRecords.getChunkRange(banner));
        assertSame(ParticleTypes.field_197624_q, StructureRecords.getParticle(banner));
        // A plain location such as "snow" has the minecraft namespace; the same path under
        // spareparts has no entry, so records are keyed by the full location.
        assertFalse(StructureRecords.hasEntry(new ResourceLocation("spareparts", "snow")));
    }
}

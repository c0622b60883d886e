/*
 * Tile entity that DrivePulley.createTileEntity returns, typed by StartupCommon.teDrivePulley.
 */
package zed.d0c.spareparts.blocks.reinforcement;

import net.minecraft.tileentity.TileEntity;

import zed.d0c.spareparts.setup.StartupCommon;

public class DrivePulleyTE extends TileEntity {
  public DrivePulleyTE() {
    super(StartupCommon.teDrivePulley);
  }
}

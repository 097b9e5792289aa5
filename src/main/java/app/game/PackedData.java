/*
 * Plain holder of two short arrays and one byte array.
 */
package app.game;

public final class PackedData
{
    public short[] indices;

    public short[] offsets;

    public byte[] values;
}

package app.game;

/**
 * RC4 keystream. state is a permutation of 0..255, and i and j start at 0.
 */
public final class Rc4Generator
{
    private int[] state;
    private int i;
    private int j;

    // Swaps the state entries at the two indices.
    private void swap(int a, int b)
    {
        int temp = state[a];
        state[a] = state[b];
        state[b] = temp;
    }

    /**
     * The key needs at least one byte, because an empty key throws ArithmeticException from the %
     * below.
     */
    public Rc4Generator(byte[] key)
    {
        state = new int[256];
        i = 0;
        j = 0;

        // Populate the state with initial values
        for (int cnt = 0; cnt < 256; cnt++)
        {
            state[cnt] = cnt;
        }

        // Now shuffle the array based on key elements.
        int index = 0;

        for (int cnt = 0; cnt < 256; cnt++) // 256 steps
        {
            // Find the next index of the state array by summing the last position,
            // the current state value and the current (signed) key byte.
            index = (index + state[cnt] + key[cnt % key.length]) & 0xFF;
            swap(cnt, index);
        }
    }

    // Retrieves the next byte
    private int nextKeyByte()
    {
        // Calculate the next position.
        i = (i + 1) & 0xFF;
        j = (j + state[i]) & 0xFF;
        swap(i, j);

        // Return the next key byte using the seed position.
        int t = (state[i] + state[j]) & 0xFF;
        return state[t];
    }

    // Composes four bytes into an int
    public final int nextInt()
    {
        // The first byte is the lowest, each following one is shifted 8 bits further left
        return nextKeyByte() + (nextKeyByte() << 8) + (nextKeyByte() << 16) + (nextKeyByte() << 24);
    }

}

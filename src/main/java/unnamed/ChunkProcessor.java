package unnamed;

public interface ChunkProcessor {
   /**
    * chunkLength is a long while bytesRead is only an int.
    */
   int process(e21 data, long chunkLength, int bytesRead, y61 seekMap);
}

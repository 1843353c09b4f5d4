/* Stand-in for the photo-filter library's native image processor: Change_Background loads a
 * library of this name, and the Java filters in stubs/com/zomato/photofilters do the pixel work,
 * so this library only has to exist and load. */
int nativeImageProcessorLoaded(void) { return 1; }

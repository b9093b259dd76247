// Stand-in for AndEngine (GLES2 API), which no registry here serves: the engine's music manager,
// here only a handle that the factory asks for.
package org.andengine.audio.music;

public class MusicManager {
}

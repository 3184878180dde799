// Stands in for the RongCloud IMKit (EmoticonBoard): the kit's emoticon board; the stand-in's
// RongExtension shows the configured tabs itself, so this only names the board.
package io.rong.imkit.conversation.extension.component.emoticon;

public class EmoticonBoard {
}

// Stand-in for Forge's Event: the base of every event, not the real Event.
package net.minecraftforge.eventbus.api;

public class Event {
}

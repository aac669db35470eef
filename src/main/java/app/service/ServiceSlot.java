package app.service;

public final class ServiceSlot {
}

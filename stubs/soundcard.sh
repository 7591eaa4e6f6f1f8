#!/usr/bin/env bash
# Runs the command on the stand-in sound card, PulseAudio's null sink.
cd "$(dirname "$0")/.."
pulseaudio --check || pulseaudio -D --exit-idle-time=-1
ALSA_CONFIG_PATH=stubs/asound.conf exec "$@"

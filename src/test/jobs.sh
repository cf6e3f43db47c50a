#!/usr/bin/env bash
# The jobs, typed into the start command.
said=$(printf '%s\n' 'mod join op' 'guest join' 'other join' 'guest /ss mod' 'mod /ss' 'mod /ss nobody' 'mod /ss guest' \
    'guest move 5 64 5' 'console /ss guest' 'guest move 6 64 6' 'mod /ss guest' 'other quit' 'guest quit' | mvn -q exec:java -Dexec.args="$(mktemp -d)")
has() { grep -qF "$1" <<<"$said" || { echo "not printed: $1"; exit 1; }; }
hasnt() { ! grep -qF "$1" <<<"$said" || { echo "printed: $1"; exit 1; }; }
has 'ERROR: Use /ss'
has 'ERROR: Player not found.'
hasnt 'by guest'
has 'IP: ts.example.com'
has 'mod: [RNScreenshare] guest is now frozen'
has 'guest: Join the teamspeak for screensharing: ts.example.com'
has 'getX=0.0'
has 'console: [RNScreenshare] guest is now unfrozen'
hasnt 'console: /ss'
has 'getX=6.0'
has 'guest is banned'
has 'console: [RNScreenshare] guest has been banned'
hasnt 'other is banned'
echo "$(grep -cE '^hasn?t? ' "$0") passed, 0 failed"

"""Stand-in for the app's API server, data in memory: python3 stubs/api_server.py [port]"""
import datetime
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

TASK_CREDITS = {"Daily check-in": 10, "Hot offer": 5, "Quiz": 3, "Vocabulary": 3, "Today offer": 5}
tokens = {}  # uniqueId -> token of its first request
entries = []
friended = set()  # who has entered a friend's code


def add_entry(user, tag_name, credit):
    entries.append({"id": len(entries) + 1, "uniqueId": user, "tagName": tag_name, "tagCredit": credit,
                    "date": str(datetime.date.today())})
    return {"response": True, "message": "You earned %d credits" % credit}


def answer(path, user, request):
    tag_name, code = request.get("tagName"), request.get("friendCode")
    if tokens.setdefault(user, request.get("token")) != request.get("token"):
        return "Wrong token"
    if path == "/getCreaditeHistory":
        return {"response": True, "data": [e for e in entries if e["uniqueId"] == user]}
    if path == "/addCreadit":
        if tag_name not in TASK_CREDITS:
            return "Unknown task"
        if any(e["uniqueId"] == user and e["tagName"] == tag_name and e["date"] == str(datetime.date.today()) for e in entries):
            return "Already done today"
        return add_entry(user, tag_name, TASK_CREDITS[tag_name])
    if code == user or code not in tokens:
        return "Not a friend's code"
    if user in friended:
        return "A friend code is entered already"
    friended.add(user)
    add_entry(code, "Friend code", 20)
    return add_entry(user, "Friend code", 20)


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path not in ("/getCreaditeHistory", "/addCreadit", "/addFriendCode"):
            return self.send_error(404)
        request = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        result = answer(self.path, request.get("uniqueId"), request)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"response": False, "message": result} if isinstance(result, str) else result).encode())


HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
